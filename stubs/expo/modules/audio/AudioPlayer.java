// Stand-in for the audio module's audio player type (used as a class literal).
package expo.modules.audio;

public class AudioPlayer {
}

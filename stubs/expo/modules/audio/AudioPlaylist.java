// Stand-in for the audio module's playlist type (used as a class literal).
package expo.modules.audio;

public class AudioPlaylist {
}

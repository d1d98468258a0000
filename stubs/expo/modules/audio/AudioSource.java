// Stand-in for the audio module's audio source type (used as a class literal).
package expo.modules.audio;

public class AudioSource {
}

// Stand-in for the audio module's lock screen options type (used as a class literal).
package expo.modules.audio;

public class AudioLockScreenOptions {
}

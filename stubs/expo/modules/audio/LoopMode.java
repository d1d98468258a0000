// Stand-in for the audio module's loop mode type (used as a class literal).
package expo.modules.audio;

public class LoopMode {
}

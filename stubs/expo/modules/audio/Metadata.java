// Stand-in for the audio module's track metadata type (used as a class literal).
package expo.modules.audio;

public class Metadata {
}

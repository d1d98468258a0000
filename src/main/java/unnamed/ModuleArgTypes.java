/*
 * Hands out argument type references from a fixed table: each shared constant carries an index,
 * and invoke switches on it to return the matching TypeRefs result. Results are either the plain
 * typeOf form or the nullableTypeOf form, for primitives, boxed types and audio classes. Many
 * indices give the same result, so distinct constants can be equal in effect. No state is kept
 * beyond the index, and invoke can be called any number of times.
 */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;
import expo.modules.audio.Metadata;

public final class ModuleArgTypes implements TypeSupplier {

    /**
     * Shared singletons; the number passed in is the branch that invoke takes. For example,
     * loopModeTypeSupplier (1) and loopModeTypeSupplierB (27) both yield the LoopMode type.
     */
    public static final ModuleArgTypes doubleTypeSupplier = new ModuleArgTypes(0);
    public static final ModuleArgTypes loopModeTypeSupplier = new ModuleArgTypes(1);
    public static final ModuleArgTypes intTypeSupplier = new ModuleArgTypes(2);
    public static final ModuleArgTypes playlistTypeSupplier = new ModuleArgTypes(3);
    public static final ModuleArgTypes audioSourceTypeSupplier = new ModuleArgTypes(4);
    public static final ModuleArgTypes playlistTypeSupplierB = new ModuleArgTypes(5);
    public static final ModuleArgTypes audioSourceTypeSupplierB = new ModuleArgTypes(6);
    public static final ModuleArgTypes intTypeSupplierB = new ModuleArgTypes(7);
    public static final ModuleArgTypes playlistTypeSupplierC = new ModuleArgTypes(8);
    public static final ModuleArgTypes playlistTypeSupplierD = new ModuleArgTypes(9);
    public static final ModuleArgTypes intTypeSupplierC = new ModuleArgTypes(10);
    public static final ModuleArgTypes playlistTypeSupplierE = new ModuleArgTypes(11);
    public static final ModuleArgTypes playlistTypeSupplierF = new ModuleArgTypes(12);
    public static final ModuleArgTypes booleanTypeSupplier = new ModuleArgTypes(13);
    public static final ModuleArgTypes metadataTypeSupplier = new ModuleArgTypes(14);
    public static final ModuleArgTypes lockScreenOptionsTypeSupplier = new ModuleArgTypes(15);
    public static final ModuleArgTypes playlistTypeSupplierG = new ModuleArgTypes(16);
    public static final ModuleArgTypes metadataTypeSupplierB = new ModuleArgTypes(17);
    public static final ModuleArgTypes playlistTypeSupplierH = new ModuleArgTypes(18);
    public static final ModuleArgTypes playlistTypeSupplierI = new ModuleArgTypes(19);
    public static final ModuleArgTypes playlistTypeSupplierJ = new ModuleArgTypes(20);
    public static final ModuleArgTypes playlistTypeSupplierK = new ModuleArgTypes(21);
    public static final ModuleArgTypes playlistTypeSupplierL = new ModuleArgTypes(22);
    public static final ModuleArgTypes playlistTypeSupplierM = new ModuleArgTypes(23);
    public static final ModuleArgTypes booleanObjectTypeSupplier = new ModuleArgTypes(24);
    public static final ModuleArgTypes floatObjectTypeSupplier = new ModuleArgTypes(25);
    public static final ModuleArgTypes floatTypeSupplier = new ModuleArgTypes(26);
    public static final ModuleArgTypes loopModeTypeSupplierB = new ModuleArgTypes(27);
    public static final ModuleArgTypes audioPlayerTypeSupplier = new ModuleArgTypes(28);
    public static final ModuleArgTypes doubleTypeSupplierB = new ModuleArgTypes(29);
    /**
     * The only state, fixed at construction. invoke matches it against 0 to 28, and any other
     * value, 29 included, takes the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so instances can be built with indices beyond the shared
     * constants; unlisted values behave like index 0.
     */
    public ModuleArgTypes(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TypeRefs.typeOf(Double.TYPE);
            case 1:
                return TypeRefs.typeOf(LoopMode.class);
            // Three indices share the primitive int type, not the boxed Integer.
            case 2:
            case 7:
            case 10:
                return TypeRefs.typeOf(Integer.TYPE);
            // Eleven indices map to the non-nullable AudioPlaylist type: 3, 8, 11, 12, 16 and 18
            // to 23.
            case 3:
            case 8:
            case 11:
            case 12:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return TypeRefs.typeOf(AudioPlaylist.class);
            case 4:
            case 6:
                return TypeRefs.typeOf(AudioSource.class);
            // Indices 5 and 9 give the same AudioPlaylist result as the branch above, under a
            // separate label.
            case 5:
            case 9:
                return TypeRefs.typeOf(AudioPlaylist.class);
            case 13:
                return TypeRefs.typeOf(Boolean.TYPE);
            // Indices 14 and 15 use the nullable form. Index 17 gives the non-nullable Metadata
            // type, so the two Metadata constants are not interchangeable.
            case 14:
                return TypeRefs.nullableTypeOf(Metadata.class);
            case 15:
                return TypeRefs.nullableTypeOf(AudioLockScreenOptions.class);
            case 17:
                return TypeRefs.typeOf(Metadata.class);
            // Boxed Boolean and Float here are nullable, while indices 13 and 26 give the
            // primitive boolean and float types.
            case 24:
                return TypeRefs.nullableTypeOf(Boolean.class);
            case 25:
                return TypeRefs.nullableTypeOf(Float.class);
            case 26:
                return TypeRefs.typeOf(Float.TYPE);
            case 27:
                return TypeRefs.typeOf(LoopMode.class);
            case 28:
                return TypeRefs.typeOf(AudioPlayer.class);
            // Reached by doubleTypeSupplierB (29) and by any index not listed, giving the same
            // primitive double type as index 0.
            default:
                return TypeRefs.typeOf(Double.TYPE);
        }
    }
}

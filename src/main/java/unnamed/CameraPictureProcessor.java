package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import expo.modules.camera.PictureOptions;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two roles, chosen by constructor: a name-to-haptic-effect registry and a
 * picture processor. Fields are typed Object because each role stores different kinds of values in
 * them, and methods cast them to what their role expects.
 */
public final class CameraPictureProcessor {
    public final Object source;
    public final Object effects;
    public boolean mirrored;
    public final Object cache;
    public final Object helper;
    public final Object aux;
    public final Object holder;

    public CameraPictureProcessor(ModuleRegistry source, ModuleContext holder, ReactContext2 reactContext) {
        this.source = source;
        // In this role mirrored only switches on caching in findEffect. decodeOriented would read
        // the same field as a flip.
        this.mirrored = true;
        this.cache = new LinkedHashMap();
        this.helper = new ValueHolder(reactContext);
        this.aux = new ValueTracker(reactContext);
        this.holder = new ValueHolder(21, holder);
        // Each value must be a Function1 that takes the ModuleRegistry and returns a HapticEffect
        // or null, because findEffect casts it that way. The same number appears with different
        // effect classes, so a number alone does not identify an entry.
        Pair systemImpactLight = TuplesKt.to("SystemImpactLight", new ImpactEffect(20));
    Pair systemImpactMedium = TuplesKt.to("SystemImpactMedium", new ImpactEffect(28));
        Pair systemImpactHeavy = TuplesKt.to("SystemImpactHeavy", new WaveformEffect(0));
        Pair systemImpactSoft = TuplesKt.to("SystemImpactSoft", new WaveformEffect(2));
        Pair systemImpactRigid = TuplesKt.to("SystemImpactRigid", new WaveformEffect(8));
        Pair systemNotificationSuccess = TuplesKt.to("SystemNotificationSuccess", new WaveformEffect(20));
        Pair systemNotificationWarning = TuplesKt.to("SystemNotificationWarning", new NotificationEffect(2));
        Pair systemNotificationError = TuplesKt.to("SystemNotificationError", new NotificationEffect(14));
        Pair systemSelection = TuplesKt.to("SystemSelection", new NotificationEffect(26));
        // PrimitiveEffect and PrimitiveCompositionEffect receive this processor as well as a
        // number.
        Pair systemEffectClick = TuplesKt.to("SystemEffectClick", new PrimitiveEffect(this, 28));
        Pair systemEffectDoubleClick = TuplesKt.to("SystemEffectDoubleClick", new PrimitiveEffect(this, 11));
        Pair systemEffectTick = TuplesKt.to("SystemEffectTick", new PrimitiveEffect(this, 29));
        Pair systemEffectHeavyClick = TuplesKt.to("SystemEffectHeavyClick", new PrimitiveCompositionEffect(this, 0));
        Pair systemPrimitiveClick = TuplesKt.to("SystemPrimitiveClick", new PrimitiveCompositionEffect(this, 1));
        Pair systemPrimitiveThud = TuplesKt.to("SystemPrimitiveThud", new PrimitiveCompositionEffect(this, 2));
        Pair systemPrimitiveSpin = TuplesKt.to("SystemPrimitiveSpin", new PrimitiveCompositionEffect(this, 3));
        Pair systemPrimitiveQuickRise = TuplesKt.to("SystemPrimitiveQuickRise", new PrimitiveCompositionEffect(this, 4));
        Pair systemPrimitiveSlowRise = TuplesKt.to("SystemPrimitiveSlowRise", new PrimitiveCompositionEffect(this, 5));
        Pair systemPrimitiveQuickFall = TuplesKt.to("SystemPrimitiveQuickFall", new PrimitiveCompositionEffect(this, 6));
        Pair systemPrimitiveTick = TuplesKt.to("SystemPrimitiveTick", new PrimitiveEffect(this, 0));
        Pair systemPrimitiveLowTick = TuplesKt.to("SystemPrimitiveLowTick", new PrimitiveEffect(this, 1));
        Pair systemLongPress = TuplesKt.to("SystemLongPress", new PrimitiveEffect(this, 2));
        Pair systemVirtualKey = TuplesKt.to("SystemVirtualKey", new PrimitiveEffect(this, 3));
        Pair systemKeyboardTap = TuplesKt.to("SystemKeyboardTap", new PrimitiveEffect(this, 4));
        Pair systemClockTick = TuplesKt.to("SystemClockTick", new PrimitiveEffect(this, 5));
        Pair systemCalendarDate = TuplesKt.to("SystemCalendarDate", new PrimitiveEffect(this, 6));
        Pair systemContextClick = TuplesKt.to("SystemContextClick", new PrimitiveEffect(this, 7));
        Pair systemKeyboardPress = TuplesKt.to("SystemKeyboardPress", new PrimitiveEffect(this, 8));
        Pair systemKeyboardRelease = TuplesKt.to("SystemKeyboardRelease", new PrimitiveEffect(this, 9));
        Pair systemVirtualKeyRelease = TuplesKt.to("SystemVirtualKeyRelease", new PrimitiveEffect(this, 10));
        Pair systemTextHandleMove = TuplesKt.to("SystemTextHandleMove", new PrimitiveEffect(this, 12));
        Pair systemDragCrossing = TuplesKt.to("SystemDragCrossing", new PrimitiveEffect(this, 13));
        Pair systemGestureStart = TuplesKt.to("SystemGestureStart", new PrimitiveEffect(this, 14));
        Pair systemGestureEnd = TuplesKt.to("SystemGestureEnd", new PrimitiveEffect(this, 15));
        Pair systemEdgeSqueeze = TuplesKt.to("SystemEdgeSqueeze", new PrimitiveEffect(this, 16));
        Pair systemEdgeRelease = TuplesKt.to("SystemEdgeRelease", new PrimitiveEffect(this, 17));
        Pair systemConfirm = TuplesKt.to("SystemConfirm", new PrimitiveEffect(this, 18));
        Pair systemRelease = TuplesKt.to("SystemRelease", new PrimitiveEffect(this, 19));
        Pair systemScrollTick = TuplesKt.to("SystemScrollTick", new PrimitiveEffect(this, 20));
        Pair systemScrollItemFocus = TuplesKt.to("SystemScrollItemFocus", new PrimitiveEffect(this, 21));
        Pair systemScrollLimit = TuplesKt.to("SystemScrollLimit", new PrimitiveEffect(this, 22));
        Pair systemToggleOn = TuplesKt.to("SystemToggleOn", new PrimitiveEffect(this, 23));
        Pair systemToggleOff = TuplesKt.to("SystemToggleOff", new PrimitiveEffect(this, 24));
        Pair systemDragStart = TuplesKt.to("SystemDragStart", new PrimitiveEffect(this, 25));
        Pair systemSegmentTick = TuplesKt.to("SystemSegmentTick", new PrimitiveEffect(this, 26));
        Pair systemSegmentFrequentTick = TuplesKt.to("SystemSegmentFrequentTick", new PrimitiveEffect(this, 27));
        Pair Afterglow = TuplesKt.to("Afterglow", new WaveformEffect(3));
        Pair Aftershock = TuplesKt.to("Aftershock", new WaveformEffect(4));
        Pair Alarm = TuplesKt.to("Alarm", new WaveformEffect(5));
        Pair Anvil = TuplesKt.to("Anvil", new WaveformEffect(7));
        Pair Applause = TuplesKt.to("Applause", new WaveformEffect(9));
        Pair Ascent = TuplesKt.to("Ascent", new WaveformEffect(10));
        Pair BalloonPop = TuplesKt.to("BalloonPop", new WaveformEffect(11));
        Pair Barrage = TuplesKt.to("Barrage", new WaveformEffect(12));
        Pair BassDrop = TuplesKt.to("BassDrop", new WaveformEffect(13));
        Pair Batter = TuplesKt.to("Batter", new WaveformEffect(14));
        Pair BellToll = TuplesKt.to("BellToll", new WaveformEffect(15));
        Pair Blip = TuplesKt.to("Blip", new WaveformEffect(16));
        Pair Bloom = TuplesKt.to("Bloom", new WaveformEffect(18));
        Pair Bongo = TuplesKt.to("Bongo", new WaveformEffect(19));
        Pair Boulder = TuplesKt.to("Boulder", new WaveformEffect(21));
        Pair BreakingWave = TuplesKt.to("BreakingWave", new WaveformEffect(22));
        Pair Breath = TuplesKt.to("Breath", new WaveformEffect(23));
        Pair Buildup = TuplesKt.to("Buildup", new WaveformEffect(24));
        Pair Burst = TuplesKt.to("Burst", new WaveformEffect(25));
        Pair Buzz = TuplesKt.to("Buzz", new WaveformEffect(26));
        Pair Cadence = TuplesKt.to("Cadence", new WaveformEffect(27));
        Pair CameraShutter = TuplesKt.to("CameraShutter", new WaveformEffect(29));
        Pair Canter = TuplesKt.to("Canter", new NotificationEffect(0));
        Pair Cascade = TuplesKt.to("Cascade", new NotificationEffect(1));
        Pair Castanets = TuplesKt.to("Castanets", new NotificationEffect(3));
        Pair CatPaw = TuplesKt.to("CatPaw", new NotificationEffect(4));
        Pair Charge = TuplesKt.to("Charge", new NotificationEffect(5));
        Pair Chime = TuplesKt.to("Chime", new NotificationEffect(6));
        Pair Chip = TuplesKt.to("Chip", new NotificationEffect(7));
        Pair Chirp = TuplesKt.to("Chirp", new NotificationEffect(8));
        Pair Clamor = TuplesKt.to("Clamor", new NotificationEffect(10));
        Pair Clasp = TuplesKt.to("Clasp", new NotificationEffect(11));
        Pair Cleave = TuplesKt.to("Cleave", new NotificationEffect(12));
        Pair Coil = TuplesKt.to("Coil", new NotificationEffect(13));
        Pair CoinDrop = TuplesKt.to("CoinDrop", new NotificationEffect(15));
        Pair CombinationLock = TuplesKt.to("CombinationLock", new NotificationEffect(16));
        Pair Crescendo = TuplesKt.to("Crescendo", new NotificationEffect(17));
        Pair Dewdrop = TuplesKt.to("Dewdrop", new NotificationEffect(18));
        Pair Dirge = TuplesKt.to("Dirge", new NotificationEffect(19));
        Pair Dissolve = TuplesKt.to("Dissolve", new NotificationEffect(21));
        Pair DogBark = TuplesKt.to("DogBark", new NotificationEffect(22));
        Pair Drone = TuplesKt.to("Drone", new NotificationEffect(23));
        Pair EngineRev = TuplesKt.to("EngineRev", new NotificationEffect(24));
        Pair Exhale = TuplesKt.to("Exhale", new NotificationEffect(25));
        Pair Explosion = TuplesKt.to("Explosion", new NotificationEffect(27));
        Pair FadeOut = TuplesKt.to("FadeOut", new NotificationEffect(28));
        Pair Fanfare = TuplesKt.to("Fanfare", new NotificationEffect(29));
        Pair Feather = TuplesKt.to("Feather", new KeyboardEffect(0));
        Pair Finale = TuplesKt.to("Finale", new KeyboardEffect(2));
        Pair FingerDrum = TuplesKt.to("FingerDrum", new KeyboardEffect(3));
        Pair Firecracker = TuplesKt.to("Firecracker", new KeyboardEffect(4));
        Pair Fizz = TuplesKt.to("Fizz", new KeyboardEffect(5));
        Pair Flare = TuplesKt.to("Flare", new KeyboardEffect(6));
        Pair Flick = TuplesKt.to("Flick", new KeyboardEffect(7));
        Pair Flinch = TuplesKt.to("Flinch", new KeyboardEffect(9));
        Pair Flourish = TuplesKt.to("Flourish", new KeyboardEffect(19));
        Pair Flurry = TuplesKt.to("Flurry", new KeyboardEffect(29));
        Pair Flush = TuplesKt.to("Flush", new DeviceEffect(9));
        Pair Gallop = TuplesKt.to("Gallop", new DeviceEffect(19));
        Pair Gavel = TuplesKt.to("Gavel", new DeviceEffect(29));
        Pair Glitch = TuplesKt.to("Glitch", new SequenceEffect(9));
        Pair GuitarStrum = TuplesKt.to("GuitarStrum", new SequenceEffect(19));
        Pair Hail = TuplesKt.to("Hail", new SequenceEffect(29));
        Pair Hammer = TuplesKt.to("Hammer", new ImpactEffect(29));
        Pair Heartbeat = TuplesKt.to("Heartbeat", new WaveformEffect(1));
        Pair Herald = TuplesKt.to("Herald", new WaveformEffect(6));
        Pair HoofBeat = TuplesKt.to("HoofBeat", new WaveformEffect(17));
        Pair Ignition = TuplesKt.to("Ignition", new WaveformEffect(28));
        Pair Impact = TuplesKt.to("Impact", new NotificationEffect(9));
        Pair Jolt = TuplesKt.to("Jolt", new NotificationEffect(20));
        Pair KeyboardMechanical = TuplesKt.to("KeyboardMechanical", new KeyboardEffect(1));
        Pair KeyboardMembrane = TuplesKt.to("KeyboardMembrane", new KeyboardEffect(8));
        Pair Knell = TuplesKt.to("Knell", new KeyboardEffect(10));
        Pair Knock = TuplesKt.to("Knock", new KeyboardEffect(11));
        Pair Lament = TuplesKt.to("Lament", new KeyboardEffect(12));
        Pair Latch = TuplesKt.to("Latch", new KeyboardEffect(13));
        Pair Lighthouse = TuplesKt.to("Lighthouse", new KeyboardEffect(14));
        Pair Lilt = TuplesKt.to("Lilt", new KeyboardEffect(15));
        Pair Lock = TuplesKt.to("Lock", new KeyboardEffect(16));
        Pair Lope = TuplesKt.to("Lope", new KeyboardEffect(17));
        Pair March = TuplesKt.to("March", new KeyboardEffect(18));
        Pair Metronome = TuplesKt.to("Metronome", new KeyboardEffect(20));
        Pair Murmur = TuplesKt.to("Murmur", new KeyboardEffect(21));
        Pair Nudge = TuplesKt.to("Nudge", new KeyboardEffect(22));
        Pair PassingCar = TuplesKt.to("PassingCar", new KeyboardEffect(23));
        Pair Patter = TuplesKt.to("Patter", new KeyboardEffect(24));
        Pair Peal = TuplesKt.to("Peal", new KeyboardEffect(25));
        Pair Peck = TuplesKt.to("Peck", new KeyboardEffect(26));
        Pair Pendulum = TuplesKt.to("Pendulum", new KeyboardEffect(27));
        Pair Ping = TuplesKt.to("Ping", new KeyboardEffect(28));
        Pair Pip = TuplesKt.to("Pip", new DeviceEffect(0));
        Pair Piston = TuplesKt.to("Piston", new DeviceEffect(1));
        Pair Plink = TuplesKt.to("Plink", new DeviceEffect(2));
        Pair Plummet = TuplesKt.to("Plummet", new DeviceEffect(3));
        Pair Plunk = TuplesKt.to("Plunk", new DeviceEffect(4));
        Pair Poke = TuplesKt.to("Poke", new DeviceEffect(5));
        Pair Pound = TuplesKt.to("Pound", new DeviceEffect(6));
        Pair PowerDown = TuplesKt.to("PowerDown", new DeviceEffect(7));
        Pair Propel = TuplesKt.to("Propel", new DeviceEffect(8));
        Pair Pulse = TuplesKt.to("Pulse", new DeviceEffect(10));
        Pair Pummel = TuplesKt.to("Pummel", new DeviceEffect(11));
        Pair Push = TuplesKt.to("Push", new DeviceEffect(12));
        Pair Radar = TuplesKt.to("Radar", new DeviceEffect(13));
        Pair Rain = TuplesKt.to("Rain", new DeviceEffect(14));
        Pair Ramp = TuplesKt.to("Ramp", new DeviceEffect(15));
        Pair Rap = TuplesKt.to("Rap", new DeviceEffect(16));
        Pair Ratchet = TuplesKt.to("Ratchet", new DeviceEffect(17));
        Pair Rebound = TuplesKt.to("Rebound", new DeviceEffect(18));
        Pair Ripple = TuplesKt.to("Ripple", new DeviceEffect(20));
        Pair Rivet = TuplesKt.to("Rivet", new DeviceEffect(21));
        Pair Rustle = TuplesKt.to("Rustle", new DeviceEffect(22));
        Pair Shockwave = TuplesKt.to("Shockwave", new DeviceEffect(23));
        Pair Snap = TuplesKt.to("Snap", new DeviceEffect(24));
        Pair Sonar = TuplesKt.to("Sonar", new DeviceEffect(25));
        Pair Spark = TuplesKt.to("Spark", new DeviceEffect(26));
        Pair Spin = TuplesKt.to("Spin", new DeviceEffect(27));
        Pair Stagger = TuplesKt.to("Stagger", new DeviceEffect(28));
        Pair Stamp = TuplesKt.to("Stamp", new SequenceEffect(0));
        Pair Stampede = TuplesKt.to("Stampede", new SequenceEffect(1));
        Pair Stomp = TuplesKt.to("Stomp", new SequenceEffect(2));
        Pair StoneSkip = TuplesKt.to("StoneSkip", new SequenceEffect(3));
        Pair Strike = TuplesKt.to("Strike", new SequenceEffect(4));
        Pair Summon = TuplesKt.to("Summon", new SequenceEffect(5));
        Pair Surge = TuplesKt.to("Surge", new SequenceEffect(6));
        Pair Sway = TuplesKt.to("Sway", new SequenceEffect(7));
        Pair Sweep = TuplesKt.to("Sweep", new SequenceEffect(8));
        Pair Swell = TuplesKt.to("Swell", new SequenceEffect(10));
        Pair Syncopate = TuplesKt.to("Syncopate", new SequenceEffect(11));
        Pair Throb = TuplesKt.to("Throb", new SequenceEffect(12));
        Pair Thud = TuplesKt.to("Thud", new SequenceEffect(13));
        Pair Thump = TuplesKt.to("Thump", new SequenceEffect(14));
        Pair Thunder = TuplesKt.to("Thunder", new SequenceEffect(15));
        Pair ThunderRoll = TuplesKt.to("ThunderRoll", new SequenceEffect(16));
        Pair TickTock = TuplesKt.to("TickTock", new SequenceEffect(17));
        Pair TidalSurge = TuplesKt.to("TidalSurge", new SequenceEffect(18));
        Pair TideSwell = TuplesKt.to("TideSwell", new SequenceEffect(20));
        Pair Tremor = TuplesKt.to("Tremor", new SequenceEffect(21));
        Pair Trigger = TuplesKt.to("Trigger", new SequenceEffect(22));
        Pair Triumph = TuplesKt.to("Triumph", new SequenceEffect(23));
        Pair Trumpet = TuplesKt.to("Trumpet", new SequenceEffect(24));
        Pair Typewriter = TuplesKt.to("Typewriter", new SequenceEffect(25));
        Pair Unfurl = TuplesKt.to("Unfurl", new SequenceEffect(26));
        Pair Vortex = TuplesKt.to("Vortex", new SequenceEffect(27));
        Pair Wane = TuplesKt.to("Wane", new SequenceEffect(28));
        Pair WarDrum = TuplesKt.to("WarDrum", new ImpactEffect(21));
        Pair Waterfall = TuplesKt.to("Waterfall", new ImpactEffect(22));
        Pair Wave = TuplesKt.to("Wave", new ImpactEffect(23));
        Pair Wisp = TuplesKt.to("Wisp", new ImpactEffect(24));
        Pair Wobble = TuplesKt.to("Wobble", new ImpactEffect(25));
        Pair Woodpecker = TuplesKt.to("Woodpecker", new ImpactEffect(26));
        Pair Zipper = TuplesKt.to("Zipper", new ImpactEffect(27));
        Map namedEffects = MapsKt.mutableMapOf(new Pair[]{systemImpactLight, systemImpactMedium, systemImpactHeavy, systemImpactSoft, systemImpactRigid, systemNotificationSuccess, systemNotificationWarning, systemNotificationError, systemSelection, systemEffectClick, systemEffectDoubleClick, systemEffectTick, systemEffectHeavyClick, systemPrimitiveClick, systemPrimitiveThud, systemPrimitiveSpin, systemPrimitiveQuickRise, systemPrimitiveSlowRise, systemPrimitiveQuickFall, systemPrimitiveTick, systemPrimitiveLowTick, systemLongPress, systemVirtualKey, systemKeyboardTap, systemClockTick, systemCalendarDate, systemContextClick, systemKeyboardPress, systemKeyboardRelease, systemVirtualKeyRelease, systemTextHandleMove, systemDragCrossing, systemGestureStart, systemGestureEnd, systemEdgeSqueeze, systemEdgeRelease, systemConfirm, systemRelease, systemScrollTick, systemScrollItemFocus, systemScrollLimit, systemToggleOn, systemToggleOff, systemDragStart, systemSegmentTick, systemSegmentFrequentTick, Afterglow, Aftershock, Alarm, Anvil, Applause, Ascent, BalloonPop, Barrage, BassDrop, Batter, BellToll, Blip, Bloom, Bongo, Boulder, BreakingWave, Breath, Buildup, Burst, Buzz, Cadence, CameraShutter, Canter, Cascade, Castanets, CatPaw, Charge, Chime, Chip, Chirp, Clamor, Clasp, Cleave, Coil, CoinDrop, CombinationLock, Crescendo, Dewdrop, Dirge, Dissolve, DogBark, Drone, EngineRev, Exhale, Explosion, FadeOut, Fanfare, Feather, Finale, FingerDrum, Firecracker, Fizz, Flare, Flick, Flinch, Flourish, Flurry, Flush, Gallop, Gavel, Glitch, GuitarStrum, Hail, Hammer, Heartbeat, Herald, HoofBeat, Ignition, Impact, Jolt, KeyboardMechanical, KeyboardMembrane, Knell, Knock, Lament, Latch, Lighthouse, Lilt, Lock, Lope, March, Metronome, Murmur, Nudge, PassingCar, Patter, Peal, Peck, Pendulum, Ping, Pip, Piston, Plink, Plummet, Plunk, Poke, Pound, PowerDown, Propel, Pulse, Pummel, Push, Radar, Rain, Ramp, Rap, Ratchet, Rebound, Ripple, Rivet, Rustle, Shockwave, Snap, Sonar, Spark, Spin, Stagger, Stamp, Stampede, Stomp, StoneSkip, Strike, Summon, Surge, Sway, Sweep, Swell, Syncopate, Throb, Thud, Thump, Thunder, ThunderRoll, TickTock, TidalSurge, TideSwell, Tremor, Trigger, Triumph, Trumpet, Typewriter, Unfurl, Vortex, Wane, WarDrum, Waterfall, Wave, Wisp, Wobble, Woodpecker, Zipper});
        // Effect names are matched case-insensitively, so keys are stored lower-cased.
        Map lowerCaseEffects = new LinkedHashMap(MapsKt.mapCapacity(namedEffects.size()));
        for (Map.Entry entry : (Set<Map.Entry>) namedEffects.entrySet()) {
            String key = (String) entry.getKey();
            // This must use the same locale as findEffect, or stored keys and lookups could
            // lower-case differently.
            String lowerCase = key.toLowerCase(Locale.ROOT);
            // Names that differ only by case collapse into one key, and the later entry wins. The
            // current names are all distinct after lower-casing.
            lowerCaseEffects.put(lowerCase, entry.getValue());
        }
        // effects is assigned only after every key is lower-cased, and findEffect relies on all
        // keys being lower-case.
        this.effects = lowerCaseEffects;
    }

    /**
     * Picture role: holds the raw bytes and the objects a capture needs. Fields are reused with
     * other meanings: effects holds the options, cache the callback, helper the listener, aux the
     * file and holder the task context. findEffect cannot be used on such an instance.
     */
    public CameraPictureProcessor(byte[] data, PictureResultCallback callback, PictureOptions options, boolean mirrored, PictureSavedListener listener, File file, PictureTaskContext taskContext) {
        this.source = data;
        this.cache = callback;
        this.effects = options;
        this.mirrored = mirrored;
        this.helper = listener;
        this.aux = file;
        this.holder = taskContext;
    }

    /**
     * Looks up an effect by name, ignoring case, and returns null for unknown names or when the
     * factory yields null. This requires an instance built by the registry constructor, since
     * source is cast to ModuleRegistry and effects to Map. name must not be null.
     */
    public final HapticEffect findEffect(String name) {
        ModuleRegistry registry = (ModuleRegistry) this.source;
        Map factories = (Map) this.effects;
        // Locale.ROOT keeps lower-casing independent of the device locale. Under a Turkish locale
        // "I" would lower-case to a dotless i and miss the key.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        // When enabled, created effects are cached by their lower-cased name.
        if (this.mirrored) {
            Map map = (Map) this.cache;
            HapticEffect cachedEffect = (HapticEffect) map.get(lowerCase);
            // Once an effect is cached, lookups with any casing of the name return the same effect
            // object.
            if (cachedEffect != null) {
                return cachedEffect;
            }
            Function1 factory = (Function1) factories.get(lowerCase);
            if (factory == null) {
                return null;
            }
            HapticEffect effect = (HapticEffect) factory.invoke(registry);
            // Null results are not stored, so the factory runs again on the next call for the same
            // name.
            if (effect == null) {
                return null;
            }
            map.put(lowerCase, effect);
            return effect;
        }
        // Without caching, every call runs the factory and may return a new object.
        Function1 factory = (Function1) factories.get(lowerCase);
        if (factory != null) {
            HapticEffect effect = (HapticEffect) factory.invoke(registry);
            if (effect != null) {
                return effect;
            }
        }
        return null;
    }

    /**
     * Decodes picture bytes into a Bitmap, turned by the angle the orientation code maps to and
     * flipped horizontally when mirrored is set. It uses the options argument, not the options
     * stored by the constructor.
     */
    public final Bitmap decodeOriented(byte[] data, int orientation, PictureOptions options, BitmapFactory.Options bitmapOptions) {
        // When getExif() is true the bytes are decoded unchanged, and both orientation and
        // mirrored are ignored.
        if (options.getExif()) {
            return BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
        }
        int rotation;
        // Orientation codes come in pairs that share one rotation: 3 and 4 give 180, 5 and 6 give
        // 90, 7 and 8 give 270. Any other value, including 0, 1, 2 or out of range, gives no
        // rotation. Only mirrored decides flipping.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 6:
                rotation = 90;
                break;
            case 7:
            case 8:
                rotation = 270;
                break;
            default:
                rotation = 0;
                break;
        }
        boolean mirrored = this.mirrored;
        // BitmapFactory returns null for data it cannot decode. That null reaches the caller
        // here as on the other paths, since the transform below needs a decoded bitmap to read
        // its width and height.
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
        // Without rotation or flip, the decoded bitmap is returned as is, which avoids a second
        // full-size copy.
        if (decoded == null || (rotation == 0 && !mirrored)) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        // The rotation comes first and the flip second, because postScale multiplies after
        // postRotate. The mirror therefore acts on the already rotated image. With preScale, a 90
        // or 270 degree turn would come out flipped top to bottom instead of left to right.
        matrix.postRotate(rotation);
        if (mirrored) {
            matrix.postScale(-1.0f, 1.0f);
        }
        try {
            // For 90 and 270 the result has width and height swapped, e.g. a 4000x3000 decode
            // yields 3000x4000. Filtering is on, so the rotated pixels are smoothed.
            Bitmap transformed = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            // The decoded bitmap is recycled only when createBitmap produced a different object,
            // so the bitmap being returned is never recycled. After this step only the returned
            // bitmap is usable.
            if (!transformed.equals(decoded) && !decoded.isRecycled()) {
                decoded.recycle();
            }
            return transformed;
        } catch (OutOfMemoryError unused) {
            return decoded;
        }
    }
}

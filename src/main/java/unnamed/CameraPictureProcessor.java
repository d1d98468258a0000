/*
 * Holds one of two unrelated sets of state in the same untyped fields, depending on which
 * constructor built the instance. The first constructor builds a case-insensitive table from
 * effect names to factory objects. findEffect invokes those factories with the registry and, while
 * mirrored is true, caches each result by its lower-cased name. The second constructor stores a
 * captured picture's bytes, options, callback, listener, target file and task context.
 * decodeOriented decodes image bytes with BitmapFactory, rotates the result by an orientation
 * value and flips it horizontally when mirrored is set. findEffect works only on an instance from
 * the first constructor, and decodeOriented reads nothing from the instance but the mirrored flag.
 */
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

public final class CameraPictureProcessor {
    /**
     * Typed Object because each constructor stores a different type here: a ModuleRegistry from
     * the first, the picture's byte array from the second. findEffect casts it to ModuleRegistry,
     * so calling findEffect on a picture instance throws ClassCastException.
     */
    public final Object source;
    /**
     * The lower-cased name-to-factory map in a registry instance, the PictureOptions in a picture
     * instance; findEffect casts it to Map.
     */
    public final Object effects;
    /**
     * Not final. The registry constructor sets it to true, which turns on caching in findEffect.
     * The picture constructor copies its argument here, and decodeOriented reads it to decide on a
     * horizontal flip. Changing it later switches either behaviour for subsequent calls.
     */
    public boolean mirrored;
    /**
     * A registry instance starts with an empty insertion-ordered map that findEffect fills with
     * created effects; a picture instance keeps the result callback here instead.
     */
    public final Object cache;
    /**
     * These three fields also depend on the constructor. A registry instance holds a ValueHolder
     * and a ValueTracker over the react context, plus a ValueHolder built from 21 and the module
     * context. A picture instance holds the listener, the target File and the task context.
     * Neither findEffect nor decodeOriented reads them.
     */
    public final Object helper;
    public final Object aux;
    public final Object holder;

    /**
     * Builds a registry instance: each name is paired with a factory, the pairs go into a map, and
     * that map is copied under lower-cased keys into effects. For example "SystemImpactLight" is
     * stored under "systemimpactlight", so findEffect finds it under any capitalisation.
     */
    public CameraPictureProcessor(ModuleRegistry source, ModuleContext holder, ReactContext2 reactContext) {
        this.source = source;
        this.mirrored = true;
        this.cache = new LinkedHashMap();
        this.helper = new ValueHolder(reactContext);
        this.aux = new ValueTracker(reactContext);
        this.holder = new ValueHolder(21, holder);
        // The same integer appears under different factory classes, for example ImpactEffect(20)
        // here and WaveformEffect(20) for SystemNotificationSuccess, so an entry is told apart by
        // its class and integer together.
        Pair systemImpactLight = TuplesKt.to("SystemImpactLight", new ImpactEffect(20));
        Pair systemImpactMedium = TuplesKt.to("SystemImpactMedium", new ImpactEffect(28));
        Pair systemImpactHeavy = TuplesKt.to("SystemImpactHeavy", new WaveformEffect(0));
        Pair systemImpactSoft = TuplesKt.to("SystemImpactSoft", new WaveformEffect(2));
        Pair systemImpactRigid = TuplesKt.to("SystemImpactRigid", new WaveformEffect(8));
        Pair systemNotificationSuccess = TuplesKt.to("SystemNotificationSuccess", new WaveformEffect(20));
        Pair systemNotificationWarning = TuplesKt.to("SystemNotificationWarning", new NotificationEffect(2));
        Pair systemNotificationError = TuplesKt.to("SystemNotificationError", new NotificationEffect(14));
        Pair systemSelection = TuplesKt.to("SystemSelection", new NotificationEffect(26));
        // Entries built with this receive the processor while it is still being constructed;
        // effects is assigned only after the lower-cased map is complete, so at this point that
        // field is still null.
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
        Pair afterglow = TuplesKt.to("Afterglow", new WaveformEffect(3));
        Pair aftershock = TuplesKt.to("Aftershock", new WaveformEffect(4));
        Pair alarm = TuplesKt.to("Alarm", new WaveformEffect(5));
        Pair anvil = TuplesKt.to("Anvil", new WaveformEffect(7));
        Pair applause = TuplesKt.to("Applause", new WaveformEffect(9));
        Pair ascent = TuplesKt.to("Ascent", new WaveformEffect(10));
        Pair balloonPop = TuplesKt.to("BalloonPop", new WaveformEffect(11));
        Pair barrage = TuplesKt.to("Barrage", new WaveformEffect(12));
        Pair bassDrop = TuplesKt.to("BassDrop", new WaveformEffect(13));
        Pair batter = TuplesKt.to("Batter", new WaveformEffect(14));
        Pair bellToll = TuplesKt.to("BellToll", new WaveformEffect(15));
        Pair blip = TuplesKt.to("Blip", new WaveformEffect(16));
        Pair bloom = TuplesKt.to("Bloom", new WaveformEffect(18));
        Pair bongo = TuplesKt.to("Bongo", new WaveformEffect(19));
        Pair boulder = TuplesKt.to("Boulder", new WaveformEffect(21));
        Pair breakingWave = TuplesKt.to("BreakingWave", new WaveformEffect(22));
        Pair breath = TuplesKt.to("Breath", new WaveformEffect(23));
        Pair buildup = TuplesKt.to("Buildup", new WaveformEffect(24));
        Pair burst = TuplesKt.to("Burst", new WaveformEffect(25));
        Pair buzz = TuplesKt.to("Buzz", new WaveformEffect(26));
        Pair cadence = TuplesKt.to("Cadence", new WaveformEffect(27));
        Pair cameraShutter = TuplesKt.to("CameraShutter", new WaveformEffect(29));
        Pair canter = TuplesKt.to("Canter", new NotificationEffect(0));
        Pair cascade = TuplesKt.to("Cascade", new NotificationEffect(1));
        Pair castanets = TuplesKt.to("Castanets", new NotificationEffect(3));
        Pair catPaw = TuplesKt.to("CatPaw", new NotificationEffect(4));
        Pair charge = TuplesKt.to("Charge", new NotificationEffect(5));
        Pair chime = TuplesKt.to("Chime", new NotificationEffect(6));
        Pair chip = TuplesKt.to("Chip", new NotificationEffect(7));
        Pair chirp = TuplesKt.to("Chirp", new NotificationEffect(8));
        Pair clamor = TuplesKt.to("Clamor", new NotificationEffect(10));
        Pair clasp = TuplesKt.to("Clasp", new NotificationEffect(11));
        Pair cleave = TuplesKt.to("Cleave", new NotificationEffect(12));
        Pair coil = TuplesKt.to("Coil", new NotificationEffect(13));
        Pair coinDrop = TuplesKt.to("CoinDrop", new NotificationEffect(15));
        Pair combinationLock = TuplesKt.to("CombinationLock", new NotificationEffect(16));
        Pair crescendo = TuplesKt.to("Crescendo", new NotificationEffect(17));
        Pair dewdrop = TuplesKt.to("Dewdrop", new NotificationEffect(18));
        Pair dirge = TuplesKt.to("Dirge", new NotificationEffect(19));
        Pair dissolve = TuplesKt.to("Dissolve", new NotificationEffect(21));
        Pair dogBark = TuplesKt.to("DogBark", new NotificationEffect(22));
        Pair drone = TuplesKt.to("Drone", new NotificationEffect(23));
        Pair engineRev = TuplesKt.to("EngineRev", new NotificationEffect(24));
        Pair exhale = TuplesKt.to("Exhale", new NotificationEffect(25));
        Pair explosion = TuplesKt.to("Explosion", new NotificationEffect(27));
        Pair fadeOut = TuplesKt.to("FadeOut", new NotificationEffect(28));
        Pair fanfare = TuplesKt.to("Fanfare", new NotificationEffect(29));
        Pair feather = TuplesKt.to("Feather", new KeyboardEffect(0));
        Pair finale = TuplesKt.to("Finale", new KeyboardEffect(2));
        Pair fingerDrum = TuplesKt.to("FingerDrum", new KeyboardEffect(3));
        Pair firecracker = TuplesKt.to("Firecracker", new KeyboardEffect(4));
        Pair fizz = TuplesKt.to("Fizz", new KeyboardEffect(5));
        Pair flare = TuplesKt.to("Flare", new KeyboardEffect(6));
        Pair flick = TuplesKt.to("Flick", new KeyboardEffect(7));
        Pair flinch = TuplesKt.to("Flinch", new KeyboardEffect(9));
        Pair flourish = TuplesKt.to("Flourish", new KeyboardEffect(19));
        Pair flurry = TuplesKt.to("Flurry", new KeyboardEffect(29));
        Pair flush = TuplesKt.to("Flush", new DeviceEffect(9));
        Pair gallop = TuplesKt.to("Gallop", new DeviceEffect(19));
        Pair gavel = TuplesKt.to("Gavel", new DeviceEffect(29));
        Pair glitch = TuplesKt.to("Glitch", new SequenceEffect(9));
        Pair guitarStrum = TuplesKt.to("GuitarStrum", new SequenceEffect(19));
        Pair hail = TuplesKt.to("Hail", new SequenceEffect(29));
        Pair hammer = TuplesKt.to("Hammer", new ImpactEffect(29));
        Pair heartbeat = TuplesKt.to("Heartbeat", new WaveformEffect(1));
        Pair herald = TuplesKt.to("Herald", new WaveformEffect(6));
        Pair hoofBeat = TuplesKt.to("HoofBeat", new WaveformEffect(17));
        Pair ignition = TuplesKt.to("Ignition", new WaveformEffect(28));
        Pair impact = TuplesKt.to("Impact", new NotificationEffect(9));
        Pair jolt = TuplesKt.to("Jolt", new NotificationEffect(20));
        Pair keyboardMechanical = TuplesKt.to("KeyboardMechanical", new KeyboardEffect(1));
        Pair keyboardMembrane = TuplesKt.to("KeyboardMembrane", new KeyboardEffect(8));
        Pair knell = TuplesKt.to("Knell", new KeyboardEffect(10));
        Pair knock = TuplesKt.to("Knock", new KeyboardEffect(11));
        Pair lament = TuplesKt.to("Lament", new KeyboardEffect(12));
        Pair latch = TuplesKt.to("Latch", new KeyboardEffect(13));
        Pair lighthouse = TuplesKt.to("Lighthouse", new KeyboardEffect(14));
        Pair lilt = TuplesKt.to("Lilt", new KeyboardEffect(15));
        Pair lock = TuplesKt.to("Lock", new KeyboardEffect(16));
        Pair lope = TuplesKt.to("Lope", new KeyboardEffect(17));
        Pair march = TuplesKt.to("March", new KeyboardEffect(18));
        Pair metronome = TuplesKt.to("Metronome", new KeyboardEffect(20));
        Pair murmur = TuplesKt.to("Murmur", new KeyboardEffect(21));
        Pair nudge = TuplesKt.to("Nudge", new KeyboardEffect(22));
        Pair passingCar = TuplesKt.to("PassingCar", new KeyboardEffect(23));
        Pair patter = TuplesKt.to("Patter", new KeyboardEffect(24));
        Pair peal = TuplesKt.to("Peal", new KeyboardEffect(25));
        Pair peck = TuplesKt.to("Peck", new KeyboardEffect(26));
        Pair pendulum = TuplesKt.to("Pendulum", new KeyboardEffect(27));
        Pair ping = TuplesKt.to("Ping", new KeyboardEffect(28));
        Pair pip = TuplesKt.to("Pip", new DeviceEffect(0));
        Pair piston = TuplesKt.to("Piston", new DeviceEffect(1));
        Pair plink = TuplesKt.to("Plink", new DeviceEffect(2));
        Pair plummet = TuplesKt.to("Plummet", new DeviceEffect(3));
        Pair plunk = TuplesKt.to("Plunk", new DeviceEffect(4));
        Pair poke = TuplesKt.to("Poke", new DeviceEffect(5));
        Pair pound = TuplesKt.to("Pound", new DeviceEffect(6));
        Pair powerDown = TuplesKt.to("PowerDown", new DeviceEffect(7));
        Pair propel = TuplesKt.to("Propel", new DeviceEffect(8));
        Pair pulse = TuplesKt.to("Pulse", new DeviceEffect(10));
        Pair pummel = TuplesKt.to("Pummel", new DeviceEffect(11));
        Pair push = TuplesKt.to("Push", new DeviceEffect(12));
        Pair radar = TuplesKt.to("Radar", new DeviceEffect(13));
        Pair rain = TuplesKt.to("Rain", new DeviceEffect(14));
        Pair ramp = TuplesKt.to("Ramp", new DeviceEffect(15));
        Pair rap = TuplesKt.to("Rap", new DeviceEffect(16));
        Pair ratchet = TuplesKt.to("Ratchet", new DeviceEffect(17));
        Pair rebound = TuplesKt.to("Rebound", new DeviceEffect(18));
        Pair ripple = TuplesKt.to("Ripple", new DeviceEffect(20));
        Pair rivet = TuplesKt.to("Rivet", new DeviceEffect(21));
        Pair rustle = TuplesKt.to("Rustle", new DeviceEffect(22));
        Pair shockwave = TuplesKt.to("Shockwave", new DeviceEffect(23));
        Pair snap = TuplesKt.to("Snap", new DeviceEffect(24));
        Pair sonar = TuplesKt.to("Sonar", new DeviceEffect(25));
        Pair spark = TuplesKt.to("Spark", new DeviceEffect(26));
        Pair spin = TuplesKt.to("Spin", new DeviceEffect(27));
        Pair stagger = TuplesKt.to("Stagger", new DeviceEffect(28));
        Pair stamp = TuplesKt.to("Stamp", new SequenceEffect(0));
        Pair stampede = TuplesKt.to("Stampede", new SequenceEffect(1));
        Pair stomp = TuplesKt.to("Stomp", new SequenceEffect(2));
        Pair stoneSkip = TuplesKt.to("StoneSkip", new SequenceEffect(3));
        Pair strike = TuplesKt.to("Strike", new SequenceEffect(4));
        Pair summon = TuplesKt.to("Summon", new SequenceEffect(5));
        Pair surge = TuplesKt.to("Surge", new SequenceEffect(6));
        Pair sway = TuplesKt.to("Sway", new SequenceEffect(7));
        Pair sweep = TuplesKt.to("Sweep", new SequenceEffect(8));
        Pair swell = TuplesKt.to("Swell", new SequenceEffect(10));
        Pair syncopate = TuplesKt.to("Syncopate", new SequenceEffect(11));
        Pair throb = TuplesKt.to("Throb", new SequenceEffect(12));
        Pair thud = TuplesKt.to("Thud", new SequenceEffect(13));
        Pair thump = TuplesKt.to("Thump", new SequenceEffect(14));
        Pair thunder = TuplesKt.to("Thunder", new SequenceEffect(15));
        Pair thunderRoll = TuplesKt.to("ThunderRoll", new SequenceEffect(16));
        Pair tickTock = TuplesKt.to("TickTock", new SequenceEffect(17));
        Pair tidalSurge = TuplesKt.to("TidalSurge", new SequenceEffect(18));
        Pair tideSwell = TuplesKt.to("TideSwell", new SequenceEffect(20));
        Pair tremor = TuplesKt.to("Tremor", new SequenceEffect(21));
        Pair trigger = TuplesKt.to("Trigger", new SequenceEffect(22));
        Pair triumph = TuplesKt.to("Triumph", new SequenceEffect(23));
        Pair trumpet = TuplesKt.to("Trumpet", new SequenceEffect(24));
        Pair typewriter = TuplesKt.to("Typewriter", new SequenceEffect(25));
        Pair unfurl = TuplesKt.to("Unfurl", new SequenceEffect(26));
        Pair vortex = TuplesKt.to("Vortex", new SequenceEffect(27));
        Pair wane = TuplesKt.to("Wane", new SequenceEffect(28));
        Pair warDrum = TuplesKt.to("WarDrum", new ImpactEffect(21));
        Pair waterfall = TuplesKt.to("Waterfall", new ImpactEffect(22));
        Pair wave = TuplesKt.to("Wave", new ImpactEffect(23));
        Pair wisp = TuplesKt.to("Wisp", new ImpactEffect(24));
        Pair wobble = TuplesKt.to("Wobble", new ImpactEffect(25));
        Pair woodpecker = TuplesKt.to("Woodpecker", new ImpactEffect(26));
        Pair zipper = TuplesKt.to("Zipper", new ImpactEffect(27));
        // mutableMapOf keeps the order of the array, and for two pairs with the same key the later
        // value wins, so adding a name that is already present replaces the earlier factory
        // instead of failing.
        Map namedEffects = MapsKt.mutableMapOf(new Pair[]{systemImpactLight, systemImpactMedium, systemImpactHeavy, systemImpactSoft, systemImpactRigid, systemNotificationSuccess, systemNotificationWarning, systemNotificationError, systemSelection, systemEffectClick, systemEffectDoubleClick, systemEffectTick, systemEffectHeavyClick, systemPrimitiveClick, systemPrimitiveThud, systemPrimitiveSpin, systemPrimitiveQuickRise, systemPrimitiveSlowRise, systemPrimitiveQuickFall, systemPrimitiveTick, systemPrimitiveLowTick, systemLongPress, systemVirtualKey, systemKeyboardTap, systemClockTick, systemCalendarDate, systemContextClick, systemKeyboardPress, systemKeyboardRelease, systemVirtualKeyRelease, systemTextHandleMove, systemDragCrossing, systemGestureStart, systemGestureEnd, systemEdgeSqueeze, systemEdgeRelease, systemConfirm, systemRelease, systemScrollTick, systemScrollItemFocus, systemScrollLimit, systemToggleOn, systemToggleOff, systemDragStart, systemSegmentTick, systemSegmentFrequentTick, afterglow, aftershock, alarm, anvil, applause, ascent, balloonPop, barrage, bassDrop, batter, bellToll, blip, bloom, bongo, boulder, breakingWave, breath, buildup, burst, buzz, cadence, cameraShutter, canter, cascade, castanets, catPaw, charge, chime, chip, chirp, clamor, clasp, cleave, coil, coinDrop, combinationLock, crescendo, dewdrop, dirge, dissolve, dogBark, drone, engineRev, exhale, explosion, fadeOut, fanfare, feather, finale, fingerDrum, firecracker, fizz, flare, flick, flinch, flourish, flurry, flush, gallop, gavel, glitch, guitarStrum, hail, hammer, heartbeat, herald, hoofBeat, ignition, impact, jolt, keyboardMechanical, keyboardMembrane, knell, knock, lament, latch, lighthouse, lilt, lock, lope, march, metronome, murmur, nudge, passingCar, patter, peal, peck, pendulum, ping, pip, piston, plink, plummet, plunk, poke, pound, powerDown, propel, pulse, pummel, push, radar, rain, ramp, rap, ratchet, rebound, ripple, rivet, rustle, shockwave, snap, sonar, spark, spin, stagger, stamp, stampede, stomp, stoneSkip, strike, summon, surge, sway, sweep, swell, syncopate, throb, thud, thump, thunder, thunderRoll, tickTock, tidalSurge, tideSwell, tremor, trigger, triumph, trumpet, typewriter, unfurl, vortex, wane, warDrum, waterfall, wave, wisp, wobble, woodpecker, zipper});
        // Effect names are matched case-insensitively, so keys are stored lower-cased.
        Map lowerCaseEffects = new LinkedHashMap(MapsKt.mapCapacity(namedEffects.size()));
        // The copy is presized from the source size so filling it needs no resize, and it is
        // filled in the insertion order of namedEffects. Two names that differ only in case would
        // collapse to one key, the later one winning.
        for (Map.Entry entry : (Set<Map.Entry>) namedEffects.entrySet()) {
            String key = (String) entry.getKey();
            String lowerCase = key.toLowerCase(Locale.ROOT);
            lowerCaseEffects.put(lowerCase, entry.getValue());
        }
        // Only the lower-cased copy is kept and namedEffects is dropped, so every lookup must
        // lower-case the name first, as findEffect does.
        this.effects = lowerCaseEffects;
    }

    /**
     * Builds a picture instance by storing each argument in one of the shared fields, without
     * copying or checking; the byte array is the caller's own array. findEffect cannot be used on
     * such an instance, and decodeOriented reads only mirrored from it.
     */
    public CameraPictureProcessor(byte[] data, PictureResultCallback callback, PictureOptions options, boolean mirrored, PictureSavedListener listener, File file, PictureTaskContext taskContext) {
        this.source = data;
        this.cache = callback;
        this.effects = options;
        // Read by decodeOriented, where true adds a horizontal flip after the rotation, even when
        // the rotation is zero.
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
        // Uses the same Locale.ROOT rule the constructor used for the keys, so
        // "systemImpactLight", "SYSTEMIMPACTLIGHT" and "SystemImpactLight" all become one key. A
        // null name throws NullPointerException here.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        // When enabled, created effects are cached by their lower-cased name.
        if (this.mirrored) {
            // The cache is checked before the factory table, so a name resolved once is answered
            // from the map without running its factory again.
            Map map = (Map) this.cache;
            HapticEffect cachedEffect = (HapticEffect) map.get(lowerCase);
            if (cachedEffect != null) {
                return cachedEffect;
            }
            // The first call for a name reaches this point: "chime", for instance, gets
            // NotificationEffect(6) from the table, which is then invoked with the registry.
            Function1 factory = (Function1) factories.get(lowerCase);
            if (factory == null) {
                // An unknown name returns null and leaves the cache untouched.
                return null;
            }
            HapticEffect effect = (HapticEffect) factory.invoke(registry);
            // A null result is returned without being cached, so the next call for the same name
            // runs the factory again.
            if (effect == null) {
                return null;
            }
            // findEffect never removes entries, so every later call with this lower-cased name
            // returns this same instance while caching stays on.
            map.put(lowerCase, effect);
            return effect;
        }
        // With caching off, every call runs the factory again, so two calls for one name may
        // return different objects, and nothing is stored in the cache.
        Function1 factory = (Function1) factories.get(lowerCase);
        if (factory != null) {
            HapticEffect effect = (HapticEffect) factory.invoke(registry);
            if (effect != null) {
                return effect;
            }
        }
        // Reached when the name is unknown or its factory returned null.
        return null;
    }

    /**
     * Decodes the image bytes and, unless options asks for EXIF, rotates the image by the
     * orientation and mirrors it when this.mirrored is set. Data and options come from the
     * parameters, not the fields, and bitmapOptions goes straight to BitmapFactory. The result is
     * null for undecodable bytes and the decoded bitmap itself when no transform applies or memory
     * runs out. Otherwise it is a new bitmap, and the decoded one is recycled.
     */
    public final Bitmap decodeOriented(byte[] data, int orientation, PictureOptions options, BitmapFactory.Options bitmapOptions) {
        // When getExif() is true the bytes are decoded as they are, with neither rotation nor
        // mirroring, even if mirrored is set.
        if (options.getExif()) {
            return BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
        }
        int rotation;
        // Orientation values come in pairs that share a rotation: 3 and 4 give 180 degrees, 5 and
        // 6 give 90, 7 and 8 give 270, and 1, 2 or any other value give 0. Both values of a pair
        // yield the same matrix, since the flip depends only on mirrored.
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
        // Skips the matrix when there is nothing to do: orientation 1 with mirrored false returns
        // the decoded bitmap itself. A zero rotation with mirrored true goes on, giving a flip
        // only.
        if (decoded == null || (rotation == 0 && !mirrored)) {
            return decoded;
        }
        // postRotate then postScale applies the rotation first and the flip second, so the image
        // is mirrored left to right after it has been turned. For example, orientation 6 with
        // mirrored true turns a 4000x3000 bitmap by 90 degrees into 3000x4000 and then mirrors it.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (mirrored) {
            matrix.postScale(-1.0f, 1.0f);
        }
        try {
            // Applies the matrix to the whole decoded bitmap with filtering on; for 90 or 270
            // degrees the result's width and height are swapped relative to decoded.
            Bitmap transformed = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            // Recycles decoded only when a separate bitmap came back, since createBitmap may
            // return its source, and recycling that would hand the caller an unusable bitmap. The
            // isRecycled check keeps it from being recycled twice.
            if (!transformed.equals(decoded) && !decoded.isRecycled()) {
                decoded.recycle();
            }
            return transformed;
        } catch (OutOfMemoryError unused) {
            return decoded;
        }
    }
}

/*
 * Checks an id-dispatched function object: run builds an IdSwitchFunction from an integer id and a
 * target and invokes it, and each test pins what one or more ids do with their target, from module
 * lookup and event dispatch to state saving and posted work. The fields give each test a fresh
 * chain from ReactContext to ModulesContext to Module to a ModuleHolder named Cam, since JUnit
 * makes a new instance per test. hostFromApp also checks the React host that MainApplication
 * builds and caches.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import co.indelib.yumkit.MainApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.events.EventDispatcher;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.*;
import io.github.expo.modules.v2.react.ReactRuntime;
import io.sentry.react.expo.ReactHostHandler;
import io.sentry.react.expo.SentryExpoPackage;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class IdSwitchFunctionTest {
    static final Object U = UnitInstance.INSTANCE;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The 7 passed here comes back as the surfaceId of the event dispatched in eventToTarget.
     */
    final ReactContext rc = new ReactContext(7);
    final ModulesContext ctx = new ModulesContext(rc);
    final Module mod = new Module(ctx);
    final ModuleHolder holder = new ModuleHolder("Cam", mod);

    static Object run(int id, Object target) {
        return new IdSwitchFunction(id, target).invoke();
    }

    static String name(Object p) {
        return p instanceof IndexedPackage ? "I" + ((IndexedPackage) p).index : p.getClass().getSimpleName();
    }

    @Test
    public void hostFromApp() {
        // Clearing it makes getReactHost build a fresh host, so the assertions below see this
        // run's construction.
        ReactHostHolder.host = null; // the host is cached across tests that share the sandbox
        ReactHostImpl host = ((MainApplication) app).getReactHost();
        DefaultHostDelegate d = host.delegate;
        StringBuilder names = new StringBuilder();
        for (Object p : d.packages) names.append(name(p)).append(' ');
        // Package order is part of what is checked: the string lists every package in list order,
        // with a trailing space left by the loop.
        assertEquals("PrimaryPackage SecondaryPackage I4 I2 DefaultPackage ExtraPackage I0 ReanimatedPackage I3 I1 WorkletsPackage ", names.toString());
        assertTrue(d.hostHandlers.get(0) instanceof ReactHostHandler);
        assertEquals(Arrays.asList(".expo/.virtual-metro-entry", "index.android.bundle", app), Arrays.asList(d.jsMainModulePath, d.bundleAssetName, d.context.get()));
        assertTrue(d.jsEngine instanceof HermesInstance);
        assertTrue(host.componentFactory.defaultsRegistered);
        // The first host listener must hold the very handler list the delegate holds, not a copy,
        // so a handler added to one shows in the other.
        assertSame(d.hostHandlers, ((DefaultHostListener) host.hostListeners.get(0)).hostHandlers);
        assertSame(host, ((MainApplication) app).getReactHost());
    }

    @Test
    public void sentryHandlers() {
        List handlers = new SentryExpoPackage().createHostHandlers(app);
        assertEquals(1, handlers.size());
        assertTrue(handlers.get(0) instanceof ReactHostHandler);
    }

    @Test
    public void eventEmitter() {
        ctx.moduleRegistry.holders.put("Cam", holder);
        ctx.moduleRegistry.holders.put("Other", new ModuleHolder("Other", new Module(ctx)));
        // Id 15 on a module yields null while no EventEmitterService is registered in the legacy
        // registry.
        assertNull(run(15, mod));
        EventEmitterService service = new EventEmitterService();
        ctx.legacyModules.registry.put(EventEmitterService.class, service);
        ModuleEventEmitter emitter = (ModuleEventEmitter) run(15, mod);
        assertSame(holder, emitter.holder);
        assertSame(service, emitter.service);
        assertSame(rc, emitter.reactContext.get());
        // A module missing from the registry fails with IllegalArgumentException, and its message
        // ends by listing the registered names, here Cam and Other.
        try {
            run(15, new Module(ctx));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("Available modules: [Cam, Other]."));
        }
        // With the legacy registry itself null, the call yields null again instead of failing.
        ctx.legacyModules.registry = null;
        assertNull(run(15, mod));
    }

    @Test
    public void jsObject() {
        holder.constants.put("v", 1);
        // Id 16 initializes the holder and builds a JS object named after it that carries its
        // constants, inside a trace section named [ExpoModulesCore] plus the module name and
        // jsObject.
        JavaScriptModuleObject o = (JavaScriptModuleObject) run(16, holder);
        assertTrue(holder.initialized);
        assertEquals("Cam", o.name);
        assertEquals(holder.constants, o.properties);
        assertEquals("[ExpoModulesCore] Cam.jsObject", ShadowTrace.getPreviousSections().peek());
        // A holder whose module has a null context throws NullPointerException, and the trace
        // section stack is empty afterwards, so the section is closed on failure too.
        try {
            run(16, new ModuleHolder("Bad", new Module(null)));
            fail();
        } catch (NullPointerException e) {
            assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        }
    }

    @Test
    public void taskManager() {
        TaskConsumer consumer = new TaskConsumer(ctx);
        // Id 13 returns the registered TaskService; without one, or with no registry at all, it
        // throws MissingServiceException with a fixed message.
        assertMissing(consumer);
        TaskService service = new TaskService();
        ctx.legacyModules.registry.put(TaskService.class, service);
        assertSame(service, run(13, consumer));
        ctx.legacyModules.registry = null;
        assertMissing(consumer);
    }

    static void assertMissing(TaskConsumer consumer) {
        try {
            run(13, consumer);
            fail();
        } catch (MissingServiceException e) {
            assertEquals("Could not find the task manager", e.getMessage());
        }
    }

    @Test
    public void values() {
        // Ids 11, 22 and 8 each hand back what the target holds or makes: the context, the
        // factory's product and the provider's value.
        assertSame(ctx, ((ContextHandle) run(11, new ContextAware(ctx))).get());
        assertEquals("made", run(22, (ValueFactory) () -> "made"));
        assertEquals("p", run(8, new ProviderImpl("p")));
        BoundValue bound = new BoundValue();
        // Id 24 passes the target and its value through the binder, so x becomes x!; a null value
        // fails with IllegalStateException instead.
        bound.binder = (target, value) -> value + "!";
        bound.value = "x";
        assertEquals("x!", run(24, bound));
        bound.value = null;
        try {
            run(24, bound);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Value should be initialized", e.getMessage());
        }
    }

    @Test
    public void actionLengthMode() {
        int[] ran = {0};
        // Built from a callback and no target, the function runs the callback once and returns
        // TRUE.
        assertEquals(Boolean.TRUE, new IdSwitchFunction(() -> ran[0]++, null).invoke());
        assertEquals(1, ran[0]);
        // Id 2 gives the text length, 3 for abc; id 5 maps MINUTES to 4, and a unit with no
        // branch, such as HOURS, throws NoWhenBranchMatchedException.
        assertEquals(3, run(2, new TextBuffer("abc")));
        assertEquals(4, run(5, new ModeHolder(TimeUnit.MINUTES)));
        assertThrows(NoWhenBranchMatchedException.class, () -> run(5, new ModeHolder(TimeUnit.HOURS)));
    }

    @Test
    public void eventToTarget() {
        EventHost host = new EventHost();
        // Id 3 with no event target set returns Unit without dispatching anything.
        assertSame(U, run(3, host));
        EventTarget target = new EventTarget();
        EventDispatcher dispatcher = new EventDispatcher();
        target.eventDispatcher = dispatcher;
        target.reactContext = rc;
        target.viewTag = 9;
        host.targetDelegate.value = target;
        // With a target set, one SimpleEvent goes to its dispatcher, taking surfaceId 7 from the
        // ReactContext and viewTag 9 from the target.
        run(3, host);
        SimpleEvent e = (SimpleEvent) dispatcher.events.get(0);
        assertEquals(Arrays.asList(7, 9, 1), Arrays.asList(e.surfaceId, e.viewTag, dispatcher.events.size()));
    }

    @Test
    public void sheetDismissal() {
        DismissibleSheet sheet = new DismissibleSheet();
        List<Boolean> seen = new ArrayList<>();
        // The callback records sheet.visible at the moment it runs, which shows whether onDismiss
        // fires before or after the sheet is hidden.
        sheet.onDismiss = new IdSwitchFunction(() -> seen.add(sheet.visible), null);
        run(4, sheet);
        run(4, sheet);
        // Two runs call onDismiss only once, while the sheet was still visible; afterwards it is
        // hidden and DISMISSED, so the repeat does nothing.
        assertEquals(Arrays.asList(true), seen);
        assertFalse(sheet.visible);
        assertEquals(DismissState.DISMISSED, sheet.state);
        DismissibleSheet dismissing = new DismissibleSheet();
        dismissing.state = DismissState.DISMISSING;
        dismissing.onDismiss = sheet.onDismiss;
        // A sheet already DISMISSING is left visible, and its callback is not called again.
        run(4, dismissing);
        assertTrue(dismissing.visible);
        assertEquals(1, seen.size());
    }

    @Test
    public void vibrate() {
        shadowOf(app).denyPermissions("android.permission.VIBRATE");
        // Id 6 returns FALSE while the VIBRATE permission is denied and TRUE once it is granted.
        assertEquals(Boolean.FALSE, run(6, new HapticsHost(app)));
        shadowOf(app).grantPermissions("android.permission.VIBRATE");
        assertEquals(Boolean.TRUE, run(6, new HapticsHost(app)));
    }

    @Test
    public void slotEvent() {
        SlotView view = new SlotView();
        // Id 7 returns Unit both for a null view and for a view with no callback; with a callback
        // set, it sends Unit to it.
        assertSame(U, run(7, null));
        assertSame(U, run(7, view));
        List<Object> sent = new ArrayList<>();
        view.onSlotEvent = new SlotEventCallbackImpl(sent::add);
        run(7, view);
        assertEquals(Arrays.asList(U), sent);
    }

    @Test
    public void scopeInputConnection() {
        // Ids 9, 10 and 12 wrap a coroutine context in a scope, fetch the input method manager for
        // a view and build a BaseInputConnection for a view.
        assertSame(EmptyCoroutineContext.INSTANCE, ((CoroutineContexts.Scope) run(9, new ScopeOwner(EmptyCoroutineContext.INSTANCE))).coroutineContext);
        View view = new View(app);
        assertTrue(run(10, new InputHost(view)) instanceof InputMethodManager);
        assertTrue(run(12, new ViewRef(view)) instanceof BaseInputConnection);
    }

    @Test
    public void viewsAndState() {
        ComponentNode node = new ComponentNode();
        assertSame(node, ((ComponentWrapper) run(17, new ComponentHost(node))).component);
        ScreenState state = new ScreenState();
        assertSame(state, ((ScreenStateView) run(18, state)).state);
        // Ids 19 to 21 read the progress value from each props type; a null progress on the
        // circular props throws NullPointerException.
        assertEquals(0.5f, run(19, new CircularWavyProgressIndicatorProps(0.5f)));
        assertEquals(0.25f, run(20, new LinearWavyProgressIndicatorProps(0.25f)));
        assertEquals(1f, run(21, new CircularProgressIndicatorProps(1f)));
        assertThrows(NullPointerException.class, () -> run(21, new CircularProgressIndicatorProps(null)));
        ComposeScope scope = new ComposeScope();
        // Id 0 adds one ExpoComposeView child to the scope and returns Unit.
        assertSame(U, run(0, scope));
        assertTrue(scope.children.get(0) instanceof ExpoComposeView);
        boolean[] called = {false};
        // Id 23 runs the runtime's callback and returns Unit.
        assertSame(U, run(23, new ReactRuntime(() -> called[0] = true)));
        assertTrue(called[0]);
        ReadableState readable = new ReadableState();
        readable.value = "s";
        assertEquals("s", run(26, readable));
        Source source = new Source();
        assertSame(source, ((SourceReader) run(28, source)).source);
    }

    @Test
    public void savedState() {
        SaveStateOwner owner = new SaveStateOwner();
        // Id 25 returns null when the owner has no saver and when the saver writes nothing; only a
        // saver that puts a value yields a Bundle, here with k equal to 3.
        assertNull(run(25, owner));
        owner.saver = bundle -> { };
        assertNull(run(25, owner));
        owner.saver = bundle -> bundle.putInt("k", 3);
        assertEquals(3, ((Bundle) run(25, owner)).getInt("k"));
    }

    @Test
    public void hostWorkQueued() {
        boolean[] done = {false};
        // Id 27 posts the work to the host's handler and returns at once; the work runs only when
        // the main looper is idled.
        assertSame(U, run(27, new HostImpl(new Handler(Looper.getMainLooper()), () -> done[0] = true)));
        assertFalse(done[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
    }

    @Test
    public void localConfig() {
        ConfigNode node = new ConfigNode();
        ConfigData config = new ConfigData(app, 2f, "k", 1);
        node.locals.put(ConfigKeys.CONFIG, config);
        // Id 29 copies the config found under ConfigKeys.CONFIG into the node and resolves
        // context, scale, key and layout from it.
        assertSame(U, run(29, node));
        assertSame(config, node.config);
        ResolvedConfig r = node.resolvedConfig;
        assertEquals(Arrays.asList(app, 2f, "k", 1), Arrays.asList(r.context, r.scale, r.key, r.layout));
        node.locals.clear();
        // With the locals cleared, both node fields go back to null.
        run(29, node);
        assertNull(node.config);
        assertNull(node.resolvedConfig);
    }
}

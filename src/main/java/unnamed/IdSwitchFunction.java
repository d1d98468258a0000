/*
 * Runs one of thirty no-argument actions, chosen by a fixed integer id, against a single stored
 * target. Each branch casts the target to the type it expects and then reads, builds or triggers
 * something from it. The constructor fixes both id and target, and invoke can then be called any
 * number of times, doing the selected work at each call. Branches run only for their side effect
 * return the shared unit instance. Branch 14 builds the React host once and caches it in a static
 * holder, and any id not in 0–28 falls through to the config-resolving branch.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import co.indelib.yumkit.MainApplication;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;
import expo.modules.ui.SlotView;

import io.github.expo.modules.v2.react.ReactRuntime;
import io.sentry.react.expo.ReactHostHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * A function without arguments: id chooses the action that runs, and target is the object it acts
 * on.
 */
public final class IdSwitchFunction implements Invokable {

    /**
     * Selects the branch in invoke. It is not range-checked at construction, so an unknown id
     * silently runs the last branch rather than failing.
     */
    public final int id;
    /**
     * Must match the type the chosen branch casts to, or invoke throws ClassCastException. Most
     * branches also throw NullPointerException on a null target; branch 7 is the exception and
     * tolerates null.
     */
    public final Object target;

    public IdSwitchFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Always selects branch 1, which runs the wrapped action; the marker argument is ignored.
     */
    public IdSwitchFunction(InvokableAction callable, ConstructorMarker marker) {
        this.id = 1;
        this.target = callable;
    }

    @Override
    public Object invoke() {
        // Shared result for branches that only have a side effect, so every such call returns the
        // same object.
        UnitInstance unit = UnitInstance.INSTANCE;
        switch (id) {
            case 0:
                return ExpoComposeView.f((ComposeScope) target);
            case 1:
                InvokableAction callable = (InvokableAction) target;
                callable.invoke();
                // TRUE is returned whatever the action did; any exception it throws propagates out
                // of invoke.
                return Boolean.TRUE;
            case 2:
                return ((TextBuffer) target).length();
            case 3:
                EventHost eventHost = (EventHost) target;
                ValueHolder targetDelegate = eventHost.targetDelegate;
                PropertyRef property = EventHost.delegatedProperties[0];
                // These getClass calls serve only as null checks: a null delegate or property
                // fails here, before the delegate's value is read.
                targetDelegate.getClass();
                property.getClass();
                EventTargetBase eventTarget = (EventTarget) targetDelegate.value;
                // With no event target set nothing is dispatched, and unit is returned either way.
                // Otherwise the event carries the surface id derived from the target's React
                // context and its view tag.
                if (eventTarget != null) {
                    ((EventDispatcher) eventTarget.eventDispatcher).dispatchEvent(new SimpleEvent(SurfaceIds.surfaceIdOf((ReactContext) eventTarget.reactContext), eventTarget.viewTag, 5));
                }
                return unit;
            case 4:
                DismissibleSheet sheet = (DismissibleSheet) target;
                // Guards against dismissing twice: once the sheet is dismissing or dismissed,
                // onDismiss is not run again. Otherwise the callback runs first, then the sheet is
                // hidden and refreshed.
                if (sheet.state != DismissState.DISMISSING && sheet.state != DismissState.DISMISSED) {
                    ((IdSwitchFunction) sheet.onDismiss).invoke();
                    sheet.visible = false;
                    sheet.refresh();
                }
                return unit;
            case 5:
                ModeHolder modeHolder = (ModeHolder) target;
                // Returns the mode's ordinal as an Integer for ordinals 0–4, for example ordinal 3
                // gives 3. Any other ordinal reports that no branch matched, and null is returned
                // only if that call comes back.
                switch (modeHolder.getMode().ordinal()) {
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            case 6:
                HapticsHost hapticsHost = (HapticsHost) target;
                // Only a granted permission gives TRUE; every other result gives FALSE.
                return Permissions.check(hapticsHost.context, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED ? Boolean.FALSE : Boolean.TRUE;
            case 7:
                SlotView slotView = (SlotView) target;
                // A null slot view or a missing event callback means nothing is sent; unit is
                // returned in every case.
                if (slotView != null) {
                    SlotEventCallback sink = slotView.getOnSlotEvent$expo_ui_release();
                    if (sink != null) {
                        ((SlotEventCallbackImpl) sink).send(unit);
                    }
                }
                return unit;
            case 8:
                Provider provider = (Provider) target;
                return ((ProviderImpl) provider).get();
            case 9:
                ScopeOwner scopeOwner = (ScopeOwner) target;
                return CoroutineContexts.fromContext(scopeOwner.getCoroutineContext());
            case 10:
                InputHost inputHost = (InputHost) target;
                Context context = ((View) inputHost.view).getContext();
                Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Null check: if the input method service is unavailable this throws
                // NullPointerException rather than returning null.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 11:
                ContextAware contextAware = (ContextAware) target;
                ModulesContext appContext = contextAware.getAppContext();
                return new ContextHandle(appContext);
            case 12:
                ViewRef viewRef = (ViewRef) target;
                View view = viewRef.view;
                // A new connection is built on every call; false tells BaseInputConnection that
                // the view is not a full editor.
                return new BaseInputConnection(view, false);
            case 13:
                TaskConsumer taskConsumer = (TaskConsumer) target;
                ModulesContext taskContext = taskConsumer.getAppContext();
                Object taskManager;
                // Any exception from the registry lookup is treated like a missing entry, so both
                // cases end in the MissingServiceException below.
                try {
                    taskManager = taskContext.legacyModules.registry.get(TaskService.class);
                } catch (Exception e) {
                    taskManager = null;
                }
                if (taskManager == null) {
                    throw new MissingServiceException("Could not find the task manager", null);
                }
                return (TaskService) taskManager;
            case 14:
                MainApplication app = (MainApplication) target;
                Context applicationContext = app.getApplicationContext();
                applicationContext.getClass();
                // Fixed set of native packages in a fixed order. It is copied into a mutable
                // ArrayList before being handed to the host delegate.
                List nativePackages = Arrays.asList(new NativePackage[]{
                        new PrimaryPackage(),
                        new SecondaryPackage(),
                        new IndexedPackage(4),
                        new IndexedPackage(2),
                        new DefaultPackage(),
                        new ExtraPackage(),
                        new IndexedPackage(0),
                        new ReanimatedPackage(),
                        new IndexedPackage(3),
                        new IndexedPackage(1),
                        new WorkletsPackage()
                });
                ArrayList packages = new ArrayList(nativePackages);
                // The host is created only while the static holder is empty; later calls skip
                // straight to returning the cached instance.
                if (ReactHostHolder.host == null) {
                    ArrayList hostHandlers = new ArrayList();
                    // Gathers host handlers from every module package, in package order, each
                    // created with the application context.
                    Iterator packageIterator = PackageListProvider.packages().iterator();
                    while (packageIterator.hasNext()) {
                        ModulePackage modulePackage = (ModulePackage) packageIterator.next();
                        List packageHandlers = modulePackage.createHostHandlers(applicationContext);
                        packageHandlers.getClass();
                        CollectionUtils.addAll(hostHandlers, packageHandlers);
                    }
                    // This pass, and the two later ones, only dereference each handler, so a null
                    // entry fails with NullPointerException at these points.
                    Iterator firstHandlerIterator = hostHandlers.iterator();
                    while (firstHandlerIterator.hasNext()) {
                        ReactHostHandler handler = (ReactHostHandler) firstHandlerIterator.next();
                        handler.getClass();
                    }
                    // The delegate holds the application context only weakly and receives the
                    // package list, two bundle entry names, the handler list and a Hermes
                    // instance.
                    DefaultHostDelegate delegate = new DefaultHostDelegate(
                            new WeakReference(applicationContext),
                            packages,
                            ".expo/.virtual-metro-entry",
                            "index.android.bundle",
                            hostHandlers,
                            new HermesInstance(HermesInstance.initHybrid(false))
                    );
                    ComponentFactory componentFactory = new ComponentFactory();
                    // Default components are registered on the factory before the host is
                    // constructed with it.
                    DefaultComponentsRegistry.register(componentFactory);
                    Iterator secondHandlerIterator = hostHandlers.iterator();
                    while (secondHandlerIterator.hasNext()) {
                        ReactHostHandler handler = (ReactHostHandler) secondHandlerIterator.next();
                        handler.getClass();
                    }
                    ReactHostImpl reactHost = new ReactHostImpl(applicationContext, delegate, componentFactory);
                    Iterator thirdHandlerIterator = hostHandlers.iterator();
                    while (thirdHandlerIterator.hasNext()) {
                        ReactHostHandler handler = (ReactHostHandler) thirdHandlerIterator.next();
                        handler.getClass();
                    }
                    // The listener gets the same handler list and is attached before the host is
                    // published in the static holder.
                    DefaultHostListener callback = new DefaultHostListener(hostHandlers);
                    reactHost.hostListeners.add(callback);
                    ReactHostHolder.host = reactHost;
                }
                ReactHostImpl reactHost = ReactHostHolder.host;
                reactHost.getClass();
                return reactHost;
            case 15:
                Module module = (Module) target;
                ModulesContext moduleContext = module.getAppContext();
                ModuleRegistry moduleRegistry = moduleContext.moduleRegistry;
                Object eventEmitter;
                try {
                    // Unlike branch 13, a failed or empty lookup here makes the whole call return
                    // null instead of throwing.
                    eventEmitter = moduleContext.legacyModules.registry.get(EventEmitterService.class);
                } catch (Exception e) {
                    eventEmitter = null;
                }
                EventEmitterService emitter = (EventEmitterService) eventEmitter;
                if (emitter == null) {
                    return null;
                }
                moduleRegistry.getClass();
                LinkedHashMap holders = moduleRegistry.holders;
                Iterator holderIterator = holders.values().iterator();
                ModuleHolder entry;
                // Linear search for the holder whose module is this exact instance, compared by
                // identity. The first match wins, and entry stays null if none is found.
                while (true) {
                    if (holderIterator.hasNext()) {
                        ModuleHolder next = (ModuleHolder) holderIterator.next();
                        if (next.module != module) continue;
                        entry = next;
                        break;
                    }
                    entry = null;
                    break;
                }
                if (entry == null) {
                    // Lists the registry keys separated by ", "; for keys A and B the message ends
                    // "Available modules: [A, B].".
                    String names = IterableUtils.joinToString(holders.keySet(), ", ",
                            null, null, null, 62);
                    String msg = "Cannot create an event emitter for module " + module.getClass() + " that isn't present in the module registry. Available modules: [" + names + "].";
                    throw new IllegalArgumentException(msg);
                }
                // The emitter reaches the React context only through this weak reference, taken
                // from the module context's holder.
                WeakReference ref = moduleContext.reactContextHolder.reference;
                return new ModuleEventEmitter(entry, emitter, ref);
            case 16:
                ModuleHolder holder = (ModuleHolder) target;
                // The holder is marked initialized before the build, so it stays marked even if
                // building the object throws.
                holder.initialized = true;
                Module owner = holder.module;
                String sectionName = "[ExpoModulesCore] " + holder.getName() + ".jsObject";
                // The finally block pairs endSection with this beginSection even when attaching
                // decorators or creating the object fails.
                Trace.beginSection(TraceNames.format(sectionName));
                JavaScriptModuleObject jsObject;
                try {
                    ModulesContext holderContext = owner.getAppContext();
                    JsRuntime runtime = owner.getRuntime();
                    JNIDeallocator deallocator = runtime.deallocator;
                    JSDecoratorsBridgingObject jsDecoratorsBridgingObject = new JSDecoratorsBridgingObject(deallocator);
                    // Decorators are attached to the bridging object first; the module object is
                    // then created and decorated with it, and both share the runtime's
                    // deallocator.
                    ModuleHolder.attachDecorators(holder, jsDecoratorsBridgingObject, holderContext, runtime);
                    String moduleName = holder.getName();
                    jsObject = new JavaScriptModuleObject(deallocator, moduleName);
                    jsObject.decorate(jsDecoratorsBridgingObject);
                } finally {
                    Trace.endSection();
                }
                return jsObject;
            case 17:
                ComponentHost componentHost = (ComponentHost) target;
                ComponentNode component = componentHost.component;
                return new ComponentWrapper(component);
            case 18:
                ScreenState screenState = (ScreenState) target;
                return new ScreenStateView(screenState);
            case 19:
                CircularWavyProgressIndicatorProps props = (CircularWavyProgressIndicatorProps) target;
                Float progress = props.getProgress();
                // The discarded floatValue call unboxes progress, so a null progress throws
                // NullPointerException instead of being returned.
                progress.floatValue();
                return progress;
            case 20:
                LinearWavyProgressIndicatorProps props2 = (LinearWavyProgressIndicatorProps) target;
                Float progress2 = props2.getProgress();
                // Same unboxing null check as branch 19.
                progress2.floatValue();
                return progress2;
            case 21:
                CircularProgressIndicatorProps props3 = (CircularProgressIndicatorProps) target;
                Float progress3 = props3.getProgress();
                // Same unboxing null check as branch 19.
                progress3.floatValue();
                return progress3;
            case 22:
                ValueFactory factory = (ValueFactory) target;
                return factory.create();
            case 23:
                ((ReactRuntime) target).g();
                return unit;
            case 24:
                BoundValue boundValue = (BoundValue) target;
                ValueBinder binder = boundValue.binder;
                Object value = boundValue.value;
                // The value must already be set; otherwise Checks.fail is called with a message,
                // and null is returned only if that call comes back.
                if (value != null) {
                    return binder.bind(boundValue, value);
                }
                Checks.fail("Value should be initialized");
                return null;
            case 25:
                SaveStateOwner stateOwner = (SaveStateOwner) target;
                StateSaver saver = stateOwner.saver;
                if (saver != null) {
                    // The saver writes into a fresh bundle. An empty result becomes null, so
                    // callers see null both when there is no saver and when nothing was saved.
                    Bundle bundle = BundleUtils.bundleOf();
                    saver.saveState(bundle);
                    return bundle.isEmpty() ? null : bundle;
                }
                return null;
            case 26:
                return ValueReader.read((ReadableState) target);
            case 27:
                Host host = (HostImpl) target;
                // Posts a new task with id 0 for this host to its scheduler. The task runs later,
                // and unit is returned at once.
                host.getScheduler().post(new IdTask(0, host));
                return unit;
            case 28:
                Source source = (Source) target;
                return new SourceReader(source);
            case 29:
            default:
                ConfigNode node = (ConfigNode) target;
                // The current config for the node is looked up and stored, then four of its fields
                // form the resolved config. A null lookup sets both fields to null, clearing any
                // earlier values.
                ConfigData configData = (ConfigData) LocalLookup.current(node, ConfigKeys.CONFIG);
                node.config = configData;
                ResolvedConfig resolved = null;
                if (configData != null) {
                    resolved = new ResolvedConfig(configData.context, configData.scale, configData.key, configData.layout);
                }
                node.resolvedConfig = resolved;
                return unit;
        }
    }
}

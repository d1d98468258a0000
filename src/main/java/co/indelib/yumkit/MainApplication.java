package co.indelib.yumkit;

import android.app.Application;

import com.facebook.react.runtime.ReactHostImpl;

import unnamed.IdSwitchFunction;

/** The app's Application: hands out its React host. */
public class MainApplication extends Application {
    public ReactHostImpl getReactHost() {
        return (ReactHostImpl) new IdSwitchFunction(14, this).invoke();
    }
}

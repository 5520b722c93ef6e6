package settings;

import com.example.rokutv.App.Fragment.Remote;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback returning whatever Remote.enableMainActivityFlag returns, unchanged.
 */
public final class RemoteStateFunction implements Function0 {
    public RemoteStateFunction() {}

    @Override
    public final Object invoke() {
        return Remote.enableMainActivityFlag();
    }

    public RemoteStateFunction(int i) {}
}

/*
 * Lets Remote.markReturningFromSubActivity be passed wherever a Kotlin Function0 is expected; each
 * invoke makes exactly one call, and the object holds no fields.
 */
package settings;

import com.example.rokutv.App.Fragment.Remote;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback returning whatever Remote.markReturningFromSubActivity returns, unchanged.
 */
public final class RemoteStateFunction implements Function0 {
    public RemoteStateFunction() {}

    @Override
    public final Object invoke() {
        return Remote.markReturningFromSubActivity();
    }

    public RemoteStateFunction(int i) {}
}

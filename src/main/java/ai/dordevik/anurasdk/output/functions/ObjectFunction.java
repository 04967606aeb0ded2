package ai.dordevik.anurasdk.output.functions;

import ai.dordevik.anurasdk.output.window.NullChecks;

import com.google.common.base.Function;

public final class ObjectFunction implements Function {

    // Never returns a value: the argument is checked and the call always throws.
    @Override
    public final Object apply(Object obj) {
        NullChecks.requireNull(obj);
        // Throwing null raises a NullPointerException, so callers see that exception whenever the
        // check returns.
        throw null;
    }
}

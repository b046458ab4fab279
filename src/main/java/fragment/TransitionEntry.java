package fragment;

import support.CallbackHolder;

/** A view transition whose listener sits in holder. */
public final class TransitionEntry {
    public final CallbackHolder holder;

    public TransitionEntry(CallbackHolder holder) {
        this.holder = holder;
    }
}

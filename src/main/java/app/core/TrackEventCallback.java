/*
 * Relays AudioTrack stream events to the owner output's event listeners as ModalDispatcher events.
 * Data requests send mode 2, which wakes a waiting renderer, and presentation end sends mode 3,
 * which marks the output ended.
 */
package app.core;

import android.media.AudioTrack;

public final class TrackEventCallback
        extends AudioTrack.StreamEventCallback
{

    public final StreamCallbackOwner owner;

    public TrackEventCallback(StreamCallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        this.owner.output.eventListeners.sendEvent(-1, new ModalDispatcher(2));
    }

    @Override
    public final void onPresentationEnded(AudioTrack audioTrack) {
        this.owner.output.eventListeners.sendEvent(-1, new ModalDispatcher(3));
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        // Tear-down uses the same mode 2 wakeup event as a data request, not a separate event.
        this.owner.output.eventListeners.sendEvent(-1, new ModalDispatcher(2));
    }
}

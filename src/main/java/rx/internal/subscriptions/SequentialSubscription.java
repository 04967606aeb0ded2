package rx.internal.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * A SequentialSubscription is useful for managing the swapping in and out of subscriptions in such a way as is
 * threadsafe.
 */
public final class SequentialSubscription extends AtomicReference<Subscription> implements Subscription {

	private static final long serialVersionUID = 995205034283130269L;

	@Override
	public boolean isUnsubscribed() {
		return get() == Unsubscribed.INSTANCE;
	}

	/**
	 * Unsubscribes from any currently held Subscription while marking this SequentialSubscription as unsubscribed.
	 */
	@Override
	public void unsubscribe() {
		if (get() == Unsubscribed.INSTANCE) {
			return;
		}
		// getAndSet hands the previous subscription to exactly one caller, so concurrent calls
		// unsubscribe it at most once.
		Subscription oldState = getAndSet(Unsubscribed.INSTANCE);
		if (oldState != null && oldState != Unsubscribed.INSTANCE) {
			oldState.unsubscribe();
		}
	}

	/**
	 * Replaces the held Subscription and unsubscribes the previous one; if already unsubscribed, unsubscribes the new
	 * one instead and returns false.
	 */
	public boolean update(Subscription newSubscription) {
		while (true) {
			Subscription oldSubscription = get();
			// Unsubscribed is terminal, so the incoming subscription is released rather than held.
			if (oldSubscription == Unsubscribed.INSTANCE) {
				if (newSubscription != null) {
					newSubscription.unsubscribe();
				}
				return false;
			} else if (compareAndSet(oldSubscription, newSubscription)) {
				if (oldSubscription != null) {
					oldSubscription.unsubscribe();
				}
				return true;
			}
		}
	}
}

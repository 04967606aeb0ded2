// Stand-in for the old AndroidX emoji library (androidx.emoji.text), which no registry serves: it
// hands on to emoji2, which is served.
package androidx.emoji.text;

public class EmojiCompat {
    private static final EmojiCompat instance = new EmojiCompat();

    private EmojiCompat() {}

    public static EmojiCompat init(Config config) {
        androidx.emoji2.text.EmojiCompat.init(config.delegate);
        return instance;
    }

    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config delegate;

        protected Config(androidx.emoji2.text.EmojiCompat.Config delegate) { this.delegate = delegate; }

        public Config setReplaceAll(boolean replaceAll) {
            delegate.setReplaceAll(replaceAll);
            return this;
        }

        /**
         * A null callback is wrapped here and fails only when emoji2 reports the outcome; the
         * library throws at once on null.
         */
        public Config registerInitCallback(final InitCallback callback) {
            delegate.registerInitCallback(new androidx.emoji2.text.EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() { callback.onInitialized(); }

                @Override
                public void onFailed(Throwable throwable) { callback.onFailed(throwable); }
            });
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {}

        public void onFailed(Throwable throwable) {}
    }
}

package unnamed;

public interface AnalyticsProvider {

    public static class Factory {
        /**
         * Each call returns a new DefaultFactoryImpl instead of a shared one.
         */
        public static AnalyticsProvider create() {
            return new DefaultFactoryImpl();
        }
    }

}

/*
 * Keeps up to a fixed number of reusable objects in an array used as a stack. acquire pops the
 * most recently released object, or returns null when the pool is empty. release pushes one back
 * while room is left.
 */
package unnamed;

/**
 * Used to keep a pool of objects that can be reused.
 *
 */

final class Pools {

    interface Pool<T> {
        T acquire();

        boolean release(T instance);

        void releaseAll(T[] params, int len);


    }


    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pooled type.
     */
    static class BoundedPool<T> implements Pool<T> {
        private final Object[] elements;
        private int size;

        BoundedPool(int maxSize) {
            if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.elements = new Object[maxSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size > 0) {
                final int index = size - 1;
                T instance = (T) elements[index];
                // Clearing the slot stops the pool from keeping a handed-out object alive.
                elements[index] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // There is no duplicate or null check, so an object released twice can be handed out
            // twice.
            if (size < elements.length) {
                elements[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] ppDraws, int len) {
            // For example, with capacity 2, one object stored and three offered, only the first
            // offered fits; the rest are dropped without any signal.
            if (len > ppDraws.length) {
                len = ppDraws.length;
            }
            for (int i = 0; i < len; i++) {
                T ppDraw = ppDraws[i];
                if (size < elements.length) {
                    elements[size] = ppDraw;
                    size++;
                }
            }
        }


    }
}

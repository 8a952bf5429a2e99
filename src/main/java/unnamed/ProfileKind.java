/*
 * Singleton helpers for profile image file names and paths, plus three small enums. formatFileName
 * zero-pads an index to at least two digits, adds ".jpg", and caches the result per index in a
 * SparseArray. getFileNameFor chooses index 0 or the middle index 7. getRelativePath removes
 * everything up to and including the user-profile directory name and the separator after it.
 * Alignment takes its indices 0, 7 and 14 from the cache size of 15, and Size and Gender turn
 * ordinals back into constants.
 */
package unnamed;

import android.util.SparseArray;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class ProfileKind {

    public static final ProfileKind INSTANCE = new ProfileKind();

    private static final int CACHE_SIZE;

    public final int getCacheSize() {
        return this.CACHE_SIZE;
    }

    /**
     * Only index 1 maps to "00.jpg". Every other value, 0 included, maps to index 15 >> 1 = 7,
     * which gives "07.jpg".
     */
    public final String getFileNameFor(int index) {
        String fileName;
        if (index == 1) {
            fileName = this.formatFileName(0);
        } else {
            fileName = this.formatFileName(this.CACHE_SIZE >> 1);
        }

        return fileName;
    }

    // builds and caches the "NN.jpg" file name for the given index
    public final String formatFileName(int index) {
        // Formats only on the first request for an index, and later calls return the stored
        // string. %02d only pads, so 3 becomes "03.jpg", 123 becomes "123.jpg" and -1 becomes
        // "-1.jpg". Any int key is accepted, so the cache is not limited to 15 entries.
        if (fileNameCache.get(index) == null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = "%02d";
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
            Object[] args = new Object[]{index};
            String formatted = String.format(locale, format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
            String fileName = formatted + ".jpg";
            fileNameCache.put(index, fileName);
        }

        String cached = fileNameCache.get(index);
        Intrinsics.checkExpressionValueIsNotNull(cached, "fileNames.valueAt(index)");
        return cached;
    }

    public final String getRelativePath(String profilePath) {
        Intrinsics.checkParameterIsNotNull(profilePath, "profilePath");
        String userProfileDir = ProfileFolder.PROFILE.getDirectoryName();
        int startIndex = StringsKt.a(profilePath, userProfileDir, 0, false, 6, null);
        // A result of -1 is treated as "directory name not present", and the whole path is
        // rejected with a RuntimeException.
        if (startIndex == -1) {
            throw new RuntimeException(profilePath + "is invalid path");
        } else {
            // Skips the directory name and one separator. Example: startIndex 10 plus 14
            // characters of "0_user_profile" plus one "/" gives a substring starting at index 25.
            String relativePath = profilePath.substring(startIndex + userProfileDir.length() + File.separator.length());
            Intrinsics.checkExpressionValueIsNotNull(relativePath, "(this as java.lang.String).substring(startIndex)");
            return relativePath;
        }
    }

    private ProfileKind() {
    }

    static {
        // CACHE_SIZE is assigned before the SparseArray is created, so the array's initial
        // capacity is 15.
        CACHE_SIZE = 15;
        fileNameCache = new SparseArray<>(CACHE_SIZE);
    }

    private static final SparseArray<String> fileNameCache;

    public static enum Size {
        SMALL,
        NORMAL,
        BIG;

        public static final Size.Companion Companion = new Size.Companion((DefaultConstructorMarker)null);

        public static final class Companion {
            /**
             * Linear scan over the constants. An ordinal outside 0..2 throws
             * IllegalArgumentException with no message.
             */
            public final Size fromOrdinal(int ordinal) {
                Size[] values = values();

                int count = values.length;

                for(int i = 0; i < count; ++i) {
                    Size item = values[i];
                    if (item.ordinal() == ordinal) {
                        return item;
                    }
                }

                throw new IllegalArgumentException();
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    public static enum Alignment {
        LEFT(0),
        /**
         * CENTER is 15 >> 1 = 7 and RIGHT is 7 * 2 = 14, so the three indices span the 15 cache
         * slots. Reading INSTANCE first triggers ProfileKind's static setup, which sets the size.
         */
        CENTER(ProfileKind.INSTANCE.getCacheSize() >> 1),
        RIGHT((ProfileKind.INSTANCE.getCacheSize() >> 1) * 2);

        private final int index;
        private static final IntRange range;
        public static final Alignment.Companion Companion = new Alignment.Companion((DefaultConstructorMarker)null);

        public final int getIndex() {
            return this.index;
        }

        public static final IntRange access$getRange$cp() {
            return range;
        }

        public static final class Companion {
            public final IntRange getRange() {
                return Alignment.access$getRange$cp();
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }


        private Alignment(int index) {
            this.index = index;
        }

        static {
            int leftIndex = LEFT.index;
            // Runs after all constants are built, so LEFT and RIGHT are already set. IntRange is
            // inclusive, so the range is 0..14.
            range = new IntRange(leftIndex, RIGHT.index);
        }
    }

    public static enum Gender {
        FEMALE,
        MALE;

        public static final Gender.Companion Companion = new Gender.Companion((DefaultConstructorMarker)null);

        public static final class Companion {
            /**
             * 0 maps to FEMALE and 1 to MALE. Any other value throws IllegalArgumentException.
             */
            public final Gender fromOrdinal(int ordinal) {
                Gender[] values = values();

                int count = values.length;

                for(int i = 0; i < count; ++i) {
                    Gender item = values[i];
                    if (item.ordinal() == ordinal) {
                        return item;
                    }
                }

                throw new IllegalArgumentException();
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}

package unnamed;

/** Stands for kotlin.collections.ArraysKt (a = contains); hands on to it. */
public class ArraysKt {
  public static boolean a(int[] array, int element) { return kotlin.collections.ArraysKt.contains(array, element); }
}

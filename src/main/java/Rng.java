import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Random;
import java.util.Vector;

/**
 * The shared random source, and the helpers that draw from a caller's own seeded Random.
 */
public final class Rng {

    private static final Random shared = new Random();

    /**
     * Never negative, so callers may index with next() % n.
     */
    public static int next() {
        return shared.nextInt() & 0x7fffffff;
    }

    /**
     * Draws only from r, so a seeded caller gets the same sequence every run.
     */
    public static int next(Random r) {
        return r.nextInt() & 0x7fffffff;
    }

    /**
     * Shuffles v in place and returns it; a null r uses the shared source.
     */
    public static <T> Vector<T> shuffle(Vector<T> v, Random r) {
        Collections.shuffle(v, r == null ? shared : r);
        return v;
    }

    /**
     * The numbers 0..n-1 in an order drawn from r.
     */
    public static int[] permutation(int n, Random r) {
        Vector<Integer> order = new Vector<Integer>();
        for (int i = 0; i < n; i++) {
            order.addElement(i);
        }
        shuffle(order, r);
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            result[i] = order.elementAt(i);
        }
        return result;
    }

    /**
     * Draws nothing: a block of any size needs no random numbers.
     */
    public static void require(int count) {
    }

    /**
     * A save slot's summary from its record's time stamp; 0 means the slot is empty.
     */
    public static String slotText(long modified) {
        if (modified == 0) {
            return "(empty)";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(modified));
    }
}

/*
 * Collects a whole save in one in-memory buffer. writeInt and the array, matrix and point helpers
 * go through the DataOutputStream as four-byte big-endian ints, while write, writeByte and
 * writeBoolean put single bytes straight into the same buffer. Both kinds land in call order.
 * finish then hands every byte written so far to the storage.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes what DataReader reads: every value goes into one chunk, stored as key + 1 by finish.
 */
public final class SaveWriter {

    private final Storage target;
    private final String key;
    private final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    private final DataOutputStream dataStream = new DataOutputStream(byteStream);

    public SaveWriter(Storage target, String key) {
        this.target = target;
        this.key = key;
    }

    public void writeInt(int value) {
        try {
            dataStream.writeInt(value);
        } catch (IOException exception) {
            // A byte array stream does not fail.
        }
    }

    public void writeByte(int value) {
        write(value);
    }

    /**
     * One byte, read back by readByte.
     */
    public void write(int value) {
        byteStream.write(value);
    }

    public void writeBoolean(boolean value) {
        write(value ? 1 : 0);
    }

    public void writeIntArray(int[] values) {
        writeInt(values.length);
        for (int value : values) {
            writeInt(value);
        }
    }

    public void writeIntMatrix(int[][] matrix) {
        writeInt(matrix.length);
        // An empty matrix stores 0 columns. A 3x4 matrix writes 3, then 4, then 12 values, and
        // every row is taken to be as long as the first.
        writeInt(matrix.length == 0 ? 0 : matrix[0].length);
        for (int[] row : matrix) {
            for (int value : row) {
                writeInt(value);
            }
        }
    }

    public void writeVector(Vector<Point> points) {
        writeInt(points.size());
        for (Point point : points) {
            point.write(this);
        }
    }

    public boolean finish() {
        // The key is concatenated as a string, so key "slot" stores under "slot1".
        return target.saveBytes(key + 1, byteStream.toByteArray());
    }
}

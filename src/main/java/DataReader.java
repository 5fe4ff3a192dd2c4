/*
 * Reads big-endian values from byte data. The data is either one fixed array or a series of chunks
 * fetched from Storage under the key plus a counter. Every read method first calls loadNextChunk,
 * which fetches a chunk only once the current stream is used up, and then reads from the stream.
 * Any exception or missing chunk sets a failure flag, and the read returns 0, false or null. The
 * flag clears only in reset, so callers can run a series of reads and check isValid or hasMore
 * once at the end.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

public final class DataReader
{

    DataInputStream dataStream;
    ByteArrayInputStream byteStream;
    Storage source;
    String key;
    /**
     * Number appended to key for the next chunk. It starts at 1, so key "map" fetches "map1", then
     * "map2".
     */
    int chunkIndex;
    /**
     * Sticky: any failed load or read sets it, and only reset clears it.
     */
    private boolean failed;

    public DataReader()
    {
        reset();
    }

    public DataReader( Storage source, String key )
    {
        reset();
        this.source = source;
        this.key = key;
    }
    
    public void reset()
    {
        this.source = null;
        this.key = null;
        chunkIndex = 1;
        this.dataStream = null;
        this.byteStream = null;
        failed = false;
    }

    /**
     * Reads only the given bytes. Source and key stay null, so loadNextChunk returns at once, and
     * a read past the end fails instead of fetching more.
     */
    public DataReader( byte[] data )
    {
        this.setBytes( data );
    }

    void setBytes( byte[] data )
    {
        this.byteStream = new ByteArrayInputStream( data );
        this.dataStream = new DataInputStream( this.byteStream );
    }

    public void loadNextChunk()
    {
        if (source == null)
            return;
        if (key == null)
            return;

        try
        {
            // A chunk is fetched only when there is no stream yet or the current one has no bytes
            // left; otherwise reads continue in the current chunk.
            if (byteStream != null && dataStream != null && dataStream.available() > 0)
                return;
        }
        catch(Exception exception)
        {
            failed = true;
            return;
        }

        byte[] data = source.loadBytes(key + chunkIndex);
        // A missing chunk ends the data: the failure flag is set and the old, used-up stream stays
        // in place.
        if (data == null)
        {
            failed = true;
            return;
        }
        // The counter advances only after a successful load.
        chunkIndex++;

        this.setBytes(data);
    }

    public boolean hasMore()
    {
        // The end of the data is found by trying a load: with the current chunk used up and no
        // next chunk, failed becomes true and this returns false.
        loadNextChunk();
        return !failed;
    }

    public boolean isValid()
    {
        return !failed;
    }

    

    public int readInt()
    {
        loadNextChunk();
        try
        {
            // All four bytes must be left in the current chunk. If fewer remain, EOFException is
            // thrown, which marks failure and gives 0; a null stream fails the same way through
            // the catch.
            return dataStream.readInt();
        }
        catch (Exception exception)
        {
        }

        failed = true;
        return 0;
    }

    public byte readByte()
    {
        loadNextChunk();
        try {
            return dataStream.readByte();
        }
        catch (Exception exception)
        {
        }
        failed = true;
        return 0;
    }

    public boolean readBoolean()
    {
        loadNextChunk();
        try
        {
            return dataStream.readBoolean();
        }
        catch (Exception exception)
        {
        }

        failed = true;
        return false;
    }

    public int[] readIntArray()
    {
        loadNextChunk();
        try
        {
            // A size prefix is followed by that many ints read straight from the stream, so the
            // whole array must lie in one chunk. A negative size throws, is caught, and gives
            // null.
            int arraySize = dataStream.readInt();
            int[] intArray = new int[arraySize];

            for (int i = 0; i < arraySize; i++)
                intArray[i] = dataStream.readInt();

            return intArray;
        }
        catch (Exception exception)
        {
        }

        failed = true;
        return null;
    }

    public int[][] readIntMatrix()
    {
        loadNextChunk();
        try
        {
            // Both dimensions come first and the values follow row by row; for example, 2 and 3
            // are followed by six ints.
            int dimension1 = dataStream.readInt();
            int dimension2 = dataStream.readInt();
            int[][] matrix = new int[dimension1][dimension2];

            for (int i = 0; i < dimension1; i++)
                for (int j = 0; j < dimension2; j++)
                    matrix[i][j] = dataStream.readInt();

            return matrix;
        }
        catch (Exception exception)
        {
        }

        failed = true;
        return null;
    }

    public Vector readVector()
    {
        loadNextChunk();
        try
        {
            int count = dataStream.readInt();
            Vector vector = new Vector();
            // One Point is refilled on each pass, so each element added is a copy; storing the
            // Point itself would make every entry the same object.
            Point point = new Point(0,0);

            for (int i = 0; i < count; i++)
            {
                point.read(this);
                vector.addElement( point.copy() );
            }

            return vector;
        }
        catch(Exception exception)
        {
        }

        failed = true;
        return null;
    }

    
}

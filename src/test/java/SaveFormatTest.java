import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SaveFormatTest {

    /** Named byte records kept in memory, as shack keeps them in keyesave_ files. */
    static Storage records(Map<String, byte[]> saved) {
        return (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(), new Class<?>[] { Storage.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "saveBytes": saved.put((String) args[0], (byte[]) args[1]); return true;
                        case "loadBytes": return saved.get(args[0]);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    void aSaveReadsBackInTheOrderItWasWrittenAndAnEmptySlotHasNoData() {
        Map<String, byte[]> saved = new HashMap<>();
        Storage storage = records(saved);

        SaveWriter writer = new SaveWriter(storage, "p1_");
        writer.writeInt(-70000);
        writer.write(5);
        writer.writeByte(-3);
        writer.writeBoolean(true);
        writer.writeIntMatrix(new int[][] { { 1, 2 }, { 3, 4 }, { 5, 6 } });
        new Point(7, -8, 2).write(writer);
        writer.writeBoolean(false);
        assertTrue(writer.finish());
        assertTrue(saved.containsKey("p1_1"));

        DataReader reader = new DataReader(storage, "p1_");
        assertTrue(reader.hasMore());
        assertEquals(-70000, reader.readInt());
        assertEquals(5, reader.readByte());
        assertEquals(-3, reader.readByte());
        assertTrue(reader.readBoolean());
        assertArrayEquals(new int[][] { { 1, 2 }, { 3, 4 }, { 5, 6 } }, reader.readIntMatrix());
        Point point = new Point(0, 0);
        point.read(reader);
        assertTrue(point.sameAs(new Point(7, -8, 2)));
        assertFalse(reader.readBoolean());
        assertTrue(reader.isValid());

        assertFalse(new DataReader(storage, "p2_").hasMore());
    }

    @Test
    void relativeToPointsFromThisToTheOtherAndIsBetweenIncludesItsBounds() {
        Point hero = new Point(10, 10);
        Point marker = hero.relativeTo(new Point(18, 2));
        assertEquals(8, marker.x);
        assertEquals(-8, marker.y);
        assertTrue(marker.isBetween(new Point(-8, -8), new Point(8, 8)));
        assertFalse(hero.relativeTo(new Point(19, 10)).isBetween(new Point(-8, -8), new Point(8, 8)));
    }
}

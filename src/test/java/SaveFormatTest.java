/*
 * Checks that values written through SaveWriter into a shack storage slot come back through
 * DataReader with the same values and in the same order, and that a slot never written holds no
 * data. The slot is named by the prefix plus 1, so the writer with prefix formattest1_ fills the
 * slot formattest1_1. A second test checks Point's offset and its inclusive box test.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SaveFormatTest {

    /** Slot names no real save uses; shack keeps them as keyesave_ files in the working directory. */
    static final String[] FILES = { "keyesave_formattest1_1", "keyesave_formattest2_1" };

    /**
     * Runs before and after each test, so a file left by an earlier run cannot fill the slot that
     * must stay empty, and no test file remains afterwards.
     */
    @BeforeEach
    @AfterEach
    void deleteTestSaves() {
        for (String name : FILES) {
            new File(name).delete();
        }
    }

    @Test
    void aSaveReadsBackInTheOrderItWasWrittenAndAnEmptySlotHasNoData() {
        shack storage = new shack();
        storage.setup();

        SaveWriter writer = new SaveWriter(storage, "formattest1_");
        writer.writeInt(-70000);
        // Read back below with readByte, so each read must match its write in the same order or
        // every later value shifts.
        writer.write(5);
        writer.writeByte(-3);
        writer.writeBoolean(true);
        writer.writeIntMatrix(new int[][] { { 1, 2 }, { 3, 4 }, { 5, 6 } });
        // The Point writes itself into the same stream, including its third coordinate, and is
        // restored below into a Point(0, 0).
        new Point(7, -8, 2).write(writer);
        writer.writeBoolean(false);
        assertTrue(writer.finish());
        assertTrue(storage.lastModified("formattest1_1") > 0);

        DataReader reader = new DataReader(storage, "formattest1_");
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

        // A slot never written reports lastModified 0, and a reader over it has no data.
        assertEquals(0, storage.lastModified("formattest2_1"));
        assertFalse(new DataReader(storage, "formattest2_").hasMore());
    }

    @Test
    void relativeToPointsFromThisToTheOtherAndIsBetweenIncludesItsBounds() {
        Point hero = new Point(10, 10);
        // relativeTo gives the other point minus this one: (18 - 10, 2 - 10) = (8, -8), exactly on
        // the corner of the -8..8 box, so isBetween includes its bounds; (19, 10) gives x 9, just
        // outside.
        Point marker = hero.relativeTo(new Point(18, 2));
        assertEquals(8, marker.x);
        assertEquals(-8, marker.y);
        assertTrue(marker.isBetween(new Point(-8, -8), new Point(8, 8)));
        assertFalse(hero.relativeTo(new Point(19, 10)).isBetween(new Point(-8, -8), new Point(8, 8)));
    }
}

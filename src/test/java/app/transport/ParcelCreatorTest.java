package app.transport;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Longs and ints are written as such and everything else as a string, in order. The parcel is
     * then rewound so reading starts at the first value.
     */
    static Parcel parcel(Object... values) {
        Parcel p = Parcel.obtain();
        for (Object v : values) {
            if (v instanceof Long) p.writeLong((Long) v);
            else if (v instanceof Integer) p.writeInt((Integer) v);
            else p.writeString((String) v);
        }
        p.setDataPosition(0);
        return p;
    }

    /**
     * Writes the value with its own writeToParcel and reads it back through the creator for the
     * type, so both sides must agree on the layout.
     */
    static Object roundTrip(int type, Object value) {
        Parcel p = Parcel.obtain();
        ((Parcelable) value).writeToParcel(p, 0);
        p.setDataPosition(0);
        return new ParcelCreator(type).createFromParcel(p);
    }

    @Test
    public void eventRecordReadsThreeStringsThenTwoLongs() {
        EventRecord r = (EventRecord) new ParcelCreator(1).createFromParcel(parcel("open", "1", "app", 5L, 7L));
        EventRecord back = (EventRecord) roundTrip(1, r);
        assertEquals("open1app", back.eventName + back.eventValue + back.eventSource);
        // 5 + 7 = 12 shows both longs survived the round trip after the three strings.
        assertEquals(12L, back.timestampMillis + back.durationMillis);
    }

    @Test
    public void messageBatchKeepsItemsLinksThemAndReadsMaps() {
        ChannelInfo channel = (ChannelInfo) new ParcelCreator(7).createFromParcel(parcel("ch"));
        Parcel p = Parcel.obtain();
        // The array holds a MessageItem and a ChannelInfo, but the batch keeps only the
        // MessageItem, so items has length 1.
        p.writeParcelableArray(new Parcelable[] {new MessageItem("hi"), channel}, 0);
        p.writeInt(3);
        p.writeParcelable(channel, 0);
        // A map size of 2 is followed by two key/value pairs. The -1 after them reads back as a
        // null extras map.
        p.writeInt(2);
        for (String s : new String[] {"Content-Type", "v", "X-Try", "1"}) p.writeString(s);
        p.writeInt(-1);
        p.setDataPosition(0);
        MessageBatch batch = (MessageBatch) roundTrip(6, new ParcelCreator(6).createFromParcel(p));
        assertEquals(1, batch.items.length);
        assertEquals("hi", batch.items[0].text);
        // Each kept item links back to the batch that read it.
        assertSame(batch, batch.items[0].batch);
        assertEquals(3, batch.index);
        assertEquals("ch", batch.request.name);
        assertEquals("{Content-Type=v, X-Try=1}", batch.headers.toString());
        assertNull(batch.extras);
    }

    @Test
    public void eachTypeReadsWhatItsClassWritesAndMakesArraysOfIt() {
        Object[][] cases = {
            {2, parcel("s1")}, {3, parcel("d1", 1)}, {4, parcel(2)}, {5, parcel(404, "nf")},
            {7, parcel("c")}, {8, parcel(500, "err")}, {42, parcel("rtsp://x")}};
        for (Object[] c : cases) {
            int type = (Integer) c[0];
            Object value = c[1] instanceof Parcel ? new ParcelCreator(type).createFromParcel((Parcel) c[1]) : c[1];
            Parcel a = Parcel.obtain();
            ((Parcelable) value).writeToParcel(a, 0);
            Parcel b = Parcel.obtain();
            ((Parcelable) roundTrip(type, value)).writeToParcel(b, 0);
            // The bytes written by the original and by its round-trip copy must be identical, so
            // reading and writing use the same field order.
            assertArrayEquals(a.marshall(), b.marshall());
            // newArray must create arrays of the same class that createFromParcel returns.
            assertEquals(value.getClass(), new ParcelCreator(type).newArray(2).getClass().getComponentType());
        }
        assertEquals(EventRecord.class, new ParcelCreator(1).newArray(1).getClass().getComponentType());
        assertEquals(MessageBatch.class, new ParcelCreator(6).newArray(1).getClass().getComponentType());
        // A parcel holding a ResultReceiver reads back as a ResultDispatcher that keeps a
        // receiver.
        Object dispatcher = new ParcelCreator(0).createFromParcel(receiverParcel());
        assertNotNull(((ResultDispatcher) roundTrip(0, dispatcher)).receiver);
        assertEquals(ResultDispatcher.class, new ParcelCreator(0).newArray(1).getClass().getComponentType());
    }

    static Parcel receiverParcel() {
        Parcel p = Parcel.obtain();
        new android.os.ResultReceiver(null).writeToParcel(p, 0);
        p.setDataPosition(0);
        return p;
    }
}

package datastore.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// The store's file: the data Java-serialized, no file reads as null; a write goes to a scratch file that then replaces it.
public final class FileStorage implements k0_2 {
    private final File file;

    public FileStorage(File file) {
        this.file = file;
    }

    @Override
    public Object a() throws Exception {
        // A missing file means nothing has been stored yet, so the read gives null, not an error.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Returns whatever object b serialized, so stored data must be Serializable.
            return in.readObject();
        }
    }

    @Override
    public Object b(Object data, fc.e_2 completion) throws IOException {
        // The scratch file sits beside the target, so the rename stays within one directory.
        File scratch = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(scratch))) {
            out.writeObject(data);
        }
        // Until the rename, the old file stays whole. A failed rename throws and leaves the
        // scratch file in place.
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch);
        }
        return cc.j_2.a;
    }
}

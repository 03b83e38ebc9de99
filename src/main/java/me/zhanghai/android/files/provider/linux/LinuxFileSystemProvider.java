/*
 * Serves the device's own files by mapping paths onto java.nio.file. Each path is turned into a
 * File and then a Path, and results come back as LinuxPath values built from their text.
 * FILE_SYSTEM lists a directory through a fresh provider with an accept-all filter.
 * newDirectoryStream wraps the platform stream lazily, while checkAccess and createDirectory
 * translate their arguments by name and pass them to the platform.
 */
package me.zhanghai.android.files.provider.linux;

import java.io.IOException;
import java.nio.file.AccessMode;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Iterator;

import java8.nio.file.spi.FileSystemProvider;

import F3.q_2;

/** The provider for the device's own files, as the root service runs it on their behalf. */
public final class LinuxFileSystemProvider extends FileSystemProvider {
    /** The device's file system, listed through this provider. */
    static final F3.e_2 FILE_SYSTEM = new F3.e_2() {
        @Override
        public F3.d_2<q_2> newDirectoryStream(q_2 directory) throws IOException {
            // The provider holds no state, so a new one for each listing shares nothing between
            // calls.
            return new LinuxFileSystemProvider().newDirectoryStream(directory, entry -> true);
        }

        @Override
        public void close() {
        }
    };

    @Override
    public F3.d_2<q_2> newDirectoryStream(q_2 directory, F3.c_2<? super q_2> filter) throws IOException {
        // Each entry reaches the filter as a LinuxPath of its full text, the directory joined with
        // the name, and only accepted entries reach the iterator. The directory's toFile must
        // work, so a ServerPath or DocumentPath throws here.
        DirectoryStream<Path> stream = Files.newDirectoryStream(directory.toFile().toPath(),
                entry -> filter.accept(new LinuxPath(entry.toString())));
        return new F3.d_2<q_2>() {
            @Override
            public Iterator<q_2> iterator() {
                Iterator<Path> entries = stream.iterator();
                return new Iterator<q_2>() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public q_2 next() {
                        // Entries are converted one at a time as the caller iterates, not
                        // collected up front.
                        return new LinuxPath(entries.next().toString());
                    }
                };
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        };
    }

    @Override
    public void checkAccess(q_2 path, F3.a_2... modes) throws IOException {
        AccessMode[] accessModes = new AccessMode[modes.length];
        for (int i = 0; i < modes.length; i++) {
            // Modes are matched by constant name, so a name with no AccessMode of the same name
            // throws IllegalArgumentException. With no modes at all, the platform only checks that
            // the file exists.
            accessModes[i] = AccessMode.valueOf(modes[i].name());
        }
        Path file = path.toFile().toPath();
        file.getFileSystem().provider().checkAccess(file, accessModes);
    }

    @Override
    public void createDirectory(q_2 directory, y5.U_2<?>... attributes) throws IOException {
        FileAttribute<?>[] fileAttributes = new FileAttribute<?>[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            y5.U_2<?> attribute = attributes[i];
            // Each wrapper reads name and value from the captured attribute on every call rather
            // than copying them.
            fileAttributes[i] = new FileAttribute<Object>() {
                @Override
                public String name() {
                    return attribute.name();
                }

                @Override
                public Object value() {
                    return attribute.value();
                }
            };
        }
        // Throws if the directory already exists or if the platform does not support one of the
        // attributes.
        Files.createDirectory(directory.toFile().toPath(), fileAttributes);
    }
}

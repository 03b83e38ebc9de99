/*
 * Wraps another stream in one of two modes, picked by which constructor ran. Mode 0 wraps another
 * ArchiveStream and rethrows any ArchiveException from available, read, skip, reset or close as an
 * IOException built by ErrorMapping with the file's URI. Mode 1 wraps an ArchiveInput and, on
 * close, also closes the ArchiveHandle it was given. The single resource field holds the URI or
 * the handle, and each overridden method switches on kind to know which cast applies.
 */
package app.archive;

import D4.l_2;

import path.InitialUri;

import java.io.Closeable;
import java.io.IOException;

import me.zhanghai.android.libarchive.ArchiveException;

import reader.ArchiveHandle;
import reader.ArchiveInput;

import stream.BaseStream;

import util.ErrorMapping;

/**
 * Kind 0 maps archive errors of the wrapped stream to I/O errors for a file;
 * kind 1 also closes the given closeable when closed.
 */
public final class ArchiveStream extends BaseStream {

    /**
     * Set only by the constructors: 0 for the URI-mapping wrapper, 1 for the handle-closing
     * wrapper; every override switches on it, and any value other than 0 takes the default branch.
     */
    public final int kind;

    /**
     * Holds an InitialUri when kind is 0 and the ArchiveHandle when kind is 1; the methods cast it
     * to match kind, so the two must stay in step.
     */
    public final Object resource;

    /**
     * Mode 0: file is used only to build the IOException when an ArchiveException escapes the
     * wrapped stream.
     */
    public ArchiveStream(ArchiveStream stream, InitialUri file) {
        super(stream);
        this.kind = 0;
        this.resource = file;
    }

    @Override
    public int available() throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    // Reads go straight to the wrapped stream so that its ArchiveException reaches
                    // the catch below instead of passing through the base class.
                    return delegate.available();
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    // The base close runs inside the try so that an ArchiveException from closing
                    // the wrapped stream is also mapped with the file URI.
                    super.close();
                    return;
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                // The wrapped input is closed before the archive handle it reads from.
                super.close();
                ((Closeable) this.resource).close();
                return;
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    return delegate.read();
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                return super.read();
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    super.reset();
                    return;
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                super.reset();
                return;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    return delegate.skip(count);
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                return super.skip(count);
        }
    }

    /**
     * Mode 1: the handle is not read from here; it is only closed together with the input.
     */
    public ArchiveStream(ArchiveInput input, ArchiveHandle archiveHandle) {
        super(input);
        this.kind = 1;
        this.resource = archiveHandle;
    }

    /**
     * Both array overloads go through the base class, so only an ArchiveException that the base
     * class lets escape is caught and mapped.
     */
    @Override
    public int read(byte[] b) throws IOException {
        switch (this.kind) {
            case 0:
                l_2.e("b", b);
                try {
                    return super.read(b);
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                return super.read(b);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        switch (this.kind) {
            case 0:
                l_2.e("b", b);
                try {
                    return super.read(b, off, len);
                } catch (ArchiveException e) {
                    throw ErrorMapping.toIOException(e, (InitialUri) this.resource);
                }
            default:
                return super.read(b, off, len);
        }
    }
}

/*
 * Provides a file channel over a remote handle that is either an SFTP file handle or an SMB file.
 * Each I/O method tests the handle's class and takes the matching protocol path. Reads are sent
 * asynchronously as one request of up to 1 MiB and wrapped in a MappedFuture with
 * protocol-specific mappers. Writes, length, truncate and flush block until the server answers.
 * Failures from both protocols pass through translateException or translateSmbException, which
 * clear the inherited open flag and report AsynchronousCloseException on a closed-file status, or
 * report ClosedByInterruptException when an interrupt is anywhere in the cause chain.
 */
package app.remote;

import smbshare.SmbFile;
import smbshare.SmbFileBase;
import smbshare.SmbOptions;
import smbshare.SmbTree;

import remoteio.FtpExceptions;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.msfscc.fileinformation.FileStandardInformation;
import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.mssmb2.SMB2MessageCommandCode;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.smbj.common.SMBRuntimeException;

import smbinfo.FileEndOfFileInformation;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.ClosedByInterruptException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import smbio.SmbFutureCallback;
import smbio.SmbWriteRequest;

import smbmessages.Smb2FlushRequest;
import smbmessages.Smb2ReadRequest;

import net.schmizz.sshj.sftp.SFTPException;

import sftp.SftpClient;
import sftp.SftpFileHandle;
import sftp.SftpOpType;
import sftp.SftpRequest;
import sftp.SftpResponse;

import channel.AbstractRemoteChannel;
import channel.ChannelFuture;
import channel.MappedFuture;

import futures.FutureErrorMapper;
import futures.FutureResultMapper;

import promise.ShareFuture;

/**
 * SFTP/SMB file channel.
 */
public final class RemoteFileChannel extends AbstractRemoteChannel {

  /** 0 for SFTP, 1 for SMB. */
  public final int type;

  /**
   * Holds either an SftpFileHandle or an SmbFile, chosen by the constructor. Methods pick the
   * protocol by testing this object's class and never read type.
   */
  public final Closeable handle;

  /**
   * Create SFTP channel.
   */
  public RemoteFileChannel(SftpFileHandle handle, boolean append) {
    super(6, append);
    this.type = 0;
    this.handle = handle;
  }

  /**
   * Create SMB channel.
   */
  public RemoteFileChannel(SmbFile handle, boolean append) {
    super(4, append);
    this.type = 1;
    this.handle = handle;
  }

  @Override
  public final void closeHandle() {
    if (handle instanceof SftpFileHandle) {
      try {
        ((SftpFileHandle) handle).close();
      } catch (SFTPException ex) {
        // The status is numbered by its enum position plus one, so the fourth constant gives 4,
        // the one whose close failure is ignored below.
        int code = ex.getStatusCode().ordinal() + 1;
        // A status code of 0 is read as 1 before comparing. A close failure with code 4 is
        // swallowed. Any other failure is rethrown unchecked, since closeHandle declares no
        // IOException.
        if ((code == 0 ? 1 : code) != 4) {
          throw sneakyThrow(ex);
        }
      } catch (IOException ex) {
        throw sneakyThrow(ex);
      }
    } else {
      try {
        ((SmbFile) handle).close();
      } catch (SMBRuntimeException ex) {
        // Walks the cause chain until an InterruptedException or the end. For example, an
        // SMBRuntimeException caused by an InterruptedException yields InterruptedIOException,
        // keeping the original as cause.
        Throwable root = ex;
        while (!(root instanceof InterruptedException) && root.getCause() != null) {
          root = root.getCause();
        }
        IOException failure;
        if (root instanceof InterruptedException) {
          failure = new InterruptedIOException();
          failure.initCause(ex);
        } else {
          failure = new IOException(ex);
        }
        throw sneakyThrow(failure);
      }
    }
  }

  @Override
  public void flush() throws IOException {
    // Only SMB sends a FLUSH request, waiting for the reply within the tree's transact timeout.
    // For an SFTP handle this method does nothing.
    if (handle instanceof SmbFile) {
      try {
        SmbFileBase f = (SmbFile) handle;
        SmbTree tree = f.tree;
        SMB2FileId fileId = f.fileId;
        Smb2FlushRequest req = new Smb2FlushRequest(
            24, tree.session, SMB2MessageCommandCode.SMB2_FLUSH, tree.sessionId, tree.treeId, 1);
        // The file id is set after construction and selects which open file the server flushes.
        req.fileId = fileId;
        tree.sendReceive(req, "Flush", fileId, SmbOptions.DEFAULT, tree.transactTimeout);
      } catch (SMBRuntimeException ex) {
        throw translateSmbException(ex);
      }
    }
  }

  @Override
  public final Future readAsync(long offset) throws IOException {
    if (handle instanceof SmbFile) {
      Future future;
      try {
        SmbFileBase f = (SmbFile) handle;
        SmbTree tree = f.tree;
        // Read at most 1 MiB per request.
        Smb2ReadRequest req = new Smb2ReadRequest(
            tree.session, f.fileId, tree.sessionId, tree.treeId, offset,
            Math.min(1048576, tree.maxReadSize)
        );
        // execute returns without waiting, so only failures while sending are translated here.
        // Later outcomes go through the mappers below.
        future = tree.execute(req);
      } catch (SMBRuntimeException ex) {
        throw translateSmbException(ex);
      }
      // Both mappers are SmbFutureCallback objects bound to this channel, told apart only by the
      // flag 1 or 0.
      return new MappedFuture(future,
          new SmbFutureCallback(this, 1), new SmbFutureCallback(this, 0));
    }
    ShareFuture future;
    try {
      SftpFileHandle h = (SftpFileHandle) handle;
      SftpClient client = h.client;
      SftpRequest request = h.newRequest(SftpOpType.READ);
      request.setOffset(offset);
      // SFTP always asks for 1 MiB, while SMB is clamped to the server maximum. With a maxReadSize
      // of 65536, an SMB read asks for 65536 bytes and an SFTP read for 1048576.
      request.setLength(1048576);
      future = client.send(request);
    } catch (IOException ex) {
      throw translateException(ex);
    }
    return new MappedFuture(new ChannelFuture(future),
        new FutureErrorMapper(3, this), new FutureResultMapper(5));
  }

  @Override
  public final void write(long offset, ByteBuffer src) throws IOException {
    if (handle instanceof SmbFile) {
      // The SMB write reports how many bytes it wrote, so the position moves by that count. For
      // example, a position of 10 and a write of 100 leave the position at 110.
      int position = src.position();
      int written;
      try {
        written = ((SmbFile) handle).write(new SmbWriteRequest(offset, src));
      } catch (SMBRuntimeException ex) {
        throw translateSmbException(ex);
      }
      ((Buffer) src).position(position + written);
      return;
    }
    try {
      SftpFileHandle h = (SftpFileHandle) handle;
      // array() needs an accessible heap array, so a direct or read-only buffer throws here.
      byte[] data = src.array();
      // Adding arrayOffset finds the right start in the backing array for a sliced buffer.
      int dataOffset = src.arrayOffset() + src.position();
      int length = src.remaining();
      SftpClient client = h.client;
      SftpRequest request = h.newRequest(SftpOpType.WRITE);
      request.setOffset(offset);
      request.writeData(data, dataOffset, length);
      // Waits up to 30 seconds for the status reply. On success the whole remaining range counts
      // as written, so the position jumps to the limit.
      ShareFuture future = client.send(request);
      ((SftpResponse) future.get(30000, TimeUnit.MILLISECONDS)).checkStatus();
    } catch (IOException ex) {
      throw translateException(ex);
    }
    ((Buffer) src).position(src.limit());
  }

  @Override
  public final long length() {
    if (handle instanceof SftpFileHandle) {
      try {
        SftpFileHandle h = (SftpFileHandle) handle;
        // FSTAT on the open handle must be answered with ATTRS, or expect fails. The size comes
        // from the returned attributes.
        ShareFuture future = h.client.send(h.newRequest(SftpOpType.FSTAT));
        SftpResponse response = (SftpResponse) future.get(30000, TimeUnit.MILLISECONDS);
        response.expect(SftpOpType.ATTRS);
        return response.getAttributes().size64;
      } catch (IOException ex) {
        // length declares no checked exception, so the translated IOException is rethrown
        // unchecked.
        throw sneakyThrow(translateException(ex));
      }
    }
    try {
      // SMB reports the length as the end-of-file value from the standard file information.
      return ((SmbFile) handle)
          .getFileInformation(FileStandardInformation.class).getEndOfFile();
    } catch (SMBRuntimeException ex) {
      throw sneakyThrow(translateSmbException(ex));
    }
  }

  @Override
  public final void truncate(long size) throws IOException {
    if (handle instanceof SftpFileHandle) {
      try {
        ((SftpFileHandle) handle).setSize(size);
      } catch (IOException ex) {
        throw translateException(ex);
      }
    } else {
      try {
        SmbFileBase f = (SmbFile) handle;
        FileEndOfFileInformation info = new FileEndOfFileInformation();
        // A negative size is rejected with IllegalArgumentException, which escapes untranslated
        // because only SMBRuntimeException is caught. The SFTP branch has no such check.
        if (size < 0L) {
          throw new IllegalArgumentException("endOfFile MUST be greater than or equal to 0");
        }
        info.endOfFile = size;
        f.tree.setFileInformation(f.fileId, info);
      } catch (SMBRuntimeException ex) {
        throw translateSmbException(ex);
      }
    }
  }

  /**
   * Translate IOException to channel exception.
   */
  public IOException translateException(IOException ex) {
    if (ex instanceof SFTPException) {
      int code = ((SFTPException) ex).getStatusCode().ordinal() + 1;
      // Same 0-to-1 mapping as closeHandle. Code 11 marks the channel closed under the
      // lock and reports an AsynchronousCloseException that keeps the original as its cause.
      if ((code == 0 ? 1 : code) == 11) {
        synchronized (lock) {
          // open is inherited from the superclass. It is cleared under the shared lock so other
          // users of the lock see the channel as closed.
          this.open = false;
        }
        AsynchronousCloseException ae = new AsynchronousCloseException();
        ae.initCause(ex);
        return ae;
      }
    }
    Throwable root = ex;
    while (!(root instanceof InterruptedException) && root.getCause() != null) {
      root = root.getCause();
    }
    // An interrupt anywhere in the chain is first passed to FtpExceptions.handleInterrupt. Any
    // other failure is returned unchanged.
    if (root instanceof InterruptedException) {
      FtpExceptions.handleInterrupt(this);
      ClosedByInterruptException ce = new ClosedByInterruptException();
      ce.initCause(ex);
      return ce;
    }
    return ex;
  }

  /**
   * Translate SMB runtime exception to channel exception.
   */
  public IOException translateSmbException(SMBRuntimeException ex) {
    Throwable cause = ex;
    // Finds the first SMBApiException in the cause chain. If there is none, api stays null and the
    // closed-file check is skipped.
    while (cause != null && !(cause instanceof SMBApiException)) {
      cause = cause.getCause();
    }
    SMBApiException api = (SMBApiException) cause;
    if (api != null && NtStatus.valueOf(api.getStatusCode()) == NtStatus.STATUS_FILE_CLOSED) {
      synchronized (lock) {
        this.open = false;
      }
      AsynchronousCloseException ae = new AsynchronousCloseException();
      ae.initCause(ex);
      return ae;
    }
    Throwable root = ex;
    while (!(root instanceof InterruptedException) && root.getCause() != null) {
      root = root.getCause();
    }
    if (root instanceof InterruptedException) {
      FtpExceptions.handleInterrupt(this);
      ClosedByInterruptException ce = new ClosedByInterruptException();
      ce.initCause(ex);
      return ce;
    }
    // Unlike translateException, which returns its argument, a failure that is neither closed nor
    // interrupted is wrapped in a new IOException.
    return new IOException(ex);
  }

  /**
   * Rethrow a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so a checked throwable escapes undeclared. The method
    // never returns, and its RuntimeException return type lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }

}

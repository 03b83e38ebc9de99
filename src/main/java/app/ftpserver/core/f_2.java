package app.ftpserver.core;

/** An FTP user's write permission. */
public class f_2 {
}

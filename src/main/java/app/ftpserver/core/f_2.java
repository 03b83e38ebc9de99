package app.ftpserver.core;

import org.apache.ftpserver.usermanager.impl.WritePermission;

/** An FTP user's write permission, over the whole home folder. */
public class f_2 extends WritePermission {
}

/*
 * Stores one WebDAV server entry in immutable fields, and getPath opens its folder on a new
 * WebDavFileSystem. The password is not passed on; WebDavFileSystem finds it later through
 * WebDavRegistry by host, port and user.
 */
package me.zhanghai.android.files.storage;

import me.zhanghai.android.files.provider.webdav.WebDavFileSystem;

/** A WebDAV server the user added: where it is, the account, and the folder to open. */
public final class WebDavServer {
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String path;

    public WebDavServer(String host, int port, String username, String password, String path) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.path = path;
    }

    /** The folder, on a new file system for the server. */
    public F3.q_2 getPath() {
        // Each call builds its own file system, so paths from separate calls do not share an HTTP
        // client.
        return new WebDavFileSystem(host, port, username).getPath(path);
    }
}

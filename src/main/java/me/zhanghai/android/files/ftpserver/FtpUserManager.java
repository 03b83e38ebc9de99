/*
 * Adapts the app's user store to ftpserver-core. Lookups and logins go to a Delegate, and toUser
 * converts its results into ftpserver BaseUsers; listing, deleting and saving users throw
 * UnsupportedOperationException.
 */
package me.zhanghai.android.files.ftpserver;

import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.usermanager.AnonymousAuthentication;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.AbstractUserManager;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;

import app.ftpserver.core.Delegate;
import app.ftpserver.core.a_2;
import app.ftpserver.core.b_2;

/**
 * The FTP server's accounts: the app's user manager (users.properties in the files folder), as
 * ftpserver-core asks for them. Accounts are edited in that file, not through the server.
 */
final class FtpUserManager extends AbstractUserManager {
    /**
     * One Delegate per manager, through which every lookup and login passes.
     */
    private final Delegate users = new Delegate(new e0.b_2());

    @Override
    public User getUserByName(String name) {
        // When loadUser returns null, null is returned.
        return toUser(users.loadUser(name));
    }

    @Override
    public boolean doesExist(String name) {
        return users.userExists(name);
    }

    @Override
    public User authenticate(Authentication authentication) throws AuthenticationFailedException {
        if (authentication instanceof AnonymousAuthentication) {
            return toUser(users.authenticate(authentication));
        }
        // Any authentication that is not anonymous must be a UsernamePasswordAuthentication, or
        // this cast throws ClassCastException.
        UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
        return toUser(users.authenticate(login));
    }

    @Override
    public String[] getAllUserNames() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void delete(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(User user) {
        throw new UnsupportedOperationException();
    }

    /** The write permission is ftpserver's own; the limits become its login and rate permissions. */
    private static User toUser(a_2 user) {
        if (user == null) {
            return null;
        }
        BaseUser ftpUser = new BaseUser();
        // The setters fix how a to e are used: name, password, maximum idle time, home directory
        // and enabled flag.
        ftpUser.setName(user.a);
        ftpUser.setPassword(user.b);
        ftpUser.setMaxIdleTime(user.c);
        ftpUser.setHomeDirectory(user.d);
        ftpUser.setEnabled(user.e);
        List<Authority> authorities = new ArrayList<>();
        // f holds the authorities; an entry that is not a b_2 must already be an ftpserver
        // Authority, or the cast below throws.
        for (Object authority : user.f) {
            if (authority instanceof b_2) {
                b_2 limits = (b_2) authority;
                // c selects the kind. A value of 0 gives ConcurrentLoginPermission(a, b), meaning
                // maximum logins and maximum logins per IP; any other value gives
                // TransferRatePermission(a, b), meaning maximum download and upload rates.
                authority = limits.c == 0 ? new ConcurrentLoginPermission(limits.a, limits.b)
                        : new TransferRatePermission(limits.a, limits.b);
            }
            authorities.add((Authority) authority);
        }
        ftpUser.setAuthorities(authorities);
        return ftpUser;
    }
}

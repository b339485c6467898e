/*
 * Value key for the connection classes. equals and hashCode both use action and packageName, and
 * Objects handles nulls, so keys built from equal strings match in hash maps.
 */
package app.connection;

import java.util.Objects;

/**
 * Names a service to bind by its action and package. Equal keys share one binding.
 */
public final class ConnectionKey {
    public final String action;
    /**
     * May be null.
     */
    public final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        // Two keys with the same action and both package names null are equal.
        return Objects.equals(action, key.action) && Objects.equals(packageName, key.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return "action=" + action + " package=" + packageName;
    }
}

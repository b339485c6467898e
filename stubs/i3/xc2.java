package i3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Stand-in for an ads SDK interface: finds an engine for an algorithm, from a provider or not.
 */
public interface xc2 {
    Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

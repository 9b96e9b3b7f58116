/*
 * Holds one shared JsBridgeRegistry, made once when this class loads.
 */
package pelnotor.main;

public class JsBridgeRegistries {
    public static final JsBridgeRegistry DEFAULT = new JsBridgeRegistry();
}

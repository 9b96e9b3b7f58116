package pelnotor.main;

/**
 * A bridge whose @JsMethod methods the pages call; it registers itself with the given registry.
 */
public abstract class JsBridgeBase {
    protected final PrivilegeChecker privilegeChecker;

    protected JsBridgeBase(JsBridgeRegistry bridgeRegistry) {
        privilegeChecker = bridgeRegistry.privilegeChecker;
        bridgeRegistry.register(this);
    }
}

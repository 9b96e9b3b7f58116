package pelnotor.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsMethod {
    String value();

    /** "public": any page may call it; any other value: only a privileged page. */
    String access() default "private";

    String callType() default "SYNC";
}

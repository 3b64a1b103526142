/*
 * Marks an API interface, naming its target service and optionally a path, an error body type and
 * URLs.
 */
package tech.dalreto.api.curator.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the annotation readable by reflection, and it may only be placed on
 * types.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiClient {
    String service();

    String path() default "";

    Class<?> errorBodyType() default String.class;

    String[] url() default {};
}

/*
 * Declares one shared AttributeKey for body type data, created once when the class loads.
 */
package http;

import attributes.AttributeKey;

public abstract class BodyTypeKeys {

    public static final AttributeKey bodyTypeKey = new AttributeKey("BodyTypeAttributeKey");

}

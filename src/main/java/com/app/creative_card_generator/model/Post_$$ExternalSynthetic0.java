/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.app.creative_card_generator.model;

public class Post_$$ExternalSynthetic0 {
}

/*
 * Exposes a model's database id under one common type.
 */
package net.weltanex.belotescore.data.models;

public interface Identifiable<Id> {
    Id getId();
}

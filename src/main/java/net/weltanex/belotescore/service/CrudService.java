/*
 * Declares create, read, update and delete-by-id for identifiable entities, each returning an f_2.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import net.weltanex.belotescore.data.models.Identifiable;

public interface CrudService <T extends Identifiable<Id>, Id> {
    f_2<T> create2(T entity);
    f_2<T> get(Id id);
    f_2<T> update2(T entity);
    f_2<Id> deleteById(Id id);
}

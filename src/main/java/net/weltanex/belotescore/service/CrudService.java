/*
 * Declares create, read, update and delete-by-id for identifiable entities, each returning a Single.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.Identifiable;

public interface CrudService <T extends Identifiable<Id>, Id> {
    Single<T> create(T entity);
    Single<T> get(Id id);
    Single<T> update(T entity);
    Single<Id> deleteById(Id id);
}

/*
 * Implements the CRUD operations for any entity type on top of a CrudDao. Each public method wraps
 * its argument in a small operation class and passes it to subscribeInBackground. The operation's
 * invoke() later fetches the DAO through getDao() and calls create, get, update or deleteById on it.
 * The dao field must be assigned before any operation runs, for example by DaoInjector.setDao.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;

import net.weltanex.belotescore.data.models.Identifiable;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.CrudDao;

public abstract class AbstractCrudService<Id, T extends Identifiable<Id>, D extends CrudDao<T, Id>>
        extends BaseService implements CrudService<T, Id> {

    /**
     * This field is public and the constructor leaves it null; getDao() will not hand it out while
     * it is unset.
     */
    public D dao;

    private final Class<T> entityClass;

    public AbstractCrudService(Scheduler backgroundScheduler, Class<T> entityClass) {
        super(backgroundScheduler);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(entityClass, "entityClass");
        this.entityClass = entityClass;
    }

    @Override
    public Single<Id> deleteById(Id id) {
        return super.subscribeInBackground(new DeleteById(id));
    }

    @Override
    public Single<T> update(T entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        return super.subscribeInBackground(new UpdateEntity(entity));
    }

    @Override
    public Single<T> get(Id id) {
        return super.subscribeInBackground(new GetEntity(id));
    }

    @Override
    public Single<T> create(T entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        return super.subscribeInBackground(new CreateEntity(entity));
    }

    final class CreateEntity extends Lambda<T> implements Function0<T> {
        private final T entity;

        CreateEntity(T entity) {
            super(0);
            this.entity = entity;
        }

        @Override
        public final T invoke() {
            try {
                // The caller receives whatever the DAO's create returns, not necessarily the entity
                // that was passed in.
                return getDao().create(entity);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    final class DeleteById extends Lambda<Id> implements Function0<Id> {
        private final Id id;

        DeleteById(Id id) {
            super(0);
            this.id = id;
        }

        @Override
        public final Id invoke() {
            try {
                // The id returned is the one deleteById yields, which the service passes to the caller
                // unchanged.
                return getDao().deleteById(id);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    final class GetEntity extends Lambda<T> implements Function0<T> {
        private final Id id;

        GetEntity(Id id) {
            super(0);
            this.id = id;
        }

        @Override
        public final T invoke() {
            try {
                return getDao().get(id);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    final class UpdateEntity extends Lambda<T> implements Function0<T> {
        private final T entity;

        UpdateEntity(T entity) {
            super(0);
            this.entity = entity;
        }

        @Override
        public final T invoke() {
            try {
                return getDao().update(entity);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    /**
     * Never returns null. When dao is unset, the method ends with
     * Intrinsics.throwUninitializedPropertyAccessException followed by throw null, which raises
     * a NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
     */
    public final D getDao() {
        if (dao != null)
            return dao;
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }
}

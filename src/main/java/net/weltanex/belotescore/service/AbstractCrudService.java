/*
 * Implements the CRUD operations for any entity type on top of a CrudDao. Each public method wraps
 * its argument in a small operation class and passes it to subscribeInBackground. The operation's
 * a() later fetches the DAO through getDao() and calls create, get, update or deleteById on it.
 * The dao field must be assigned before any operation runs, for example by DaoInjector.setDao.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;

import net.weltanex.belotescore.data.models.Identifiable;
import net.weltanex.belotescore.dao.CrudDao;

public abstract class AbstractCrudService<Id, T extends Identifiable<Id>, D extends CrudDao<T, Id>>
        extends BaseService implements CrudService<T, Id> {

    /**
     * This field is public and the constructor leaves it null; getDao() will not hand it out while
     * it is unset.
     */
    public D dao;

    private final Class<T> entityClass;

    public AbstractCrudService(e_2 backgroundScheduler, Class<T> clazz) {
        super(backgroundScheduler);
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(clazz, "clazz");
        entityClass = clazz;
    }

    @Override
    public f_2<Id> deleteById(Id id) {
        return super.subscribeInBackground(new DeleteById(id));
    }

    @Override
    public f_2<T> update2(T entity) {
        i_2.e(entity, "entity");
        return super.subscribeInBackground(new UpdateEntity(entity));
    }

    @Override
    public f_2<T> get(Id id) {
        return super.subscribeInBackground(new GetEntity(id));
    }

    @Override
    public f_2<T> create2(T entity) {
        i_2.e(entity, "entity");
        return super.subscribeInBackground(new CreateEntity(entity));
    }

    final class CreateEntity extends j_2<T> implements a<T> {
        private final T entity;

        CreateEntity(T entity) {
            super(0);
            this.entity = entity;
        }

        @Override
        public final T a() {
            D d = getDao();
            // The DAO's return value is cast to T and passed on, so the caller receives whatever
            // create returns, not necessarily the entity that was passed in.
            return (T)d.create(entity);
        }
    }

    final class DeleteById extends j_2<Id> implements a<Id> {
        private final Id id;

        DeleteById(Id id) {
            super(0);
            this.id = id;
        }

        @Override
        public final Id a() {
            D d = getDao();
            // The id returned is the one deleteById yields, which the service passes to the caller
            // unchanged.
            return d.deleteById(id);
        }
    }

    final class GetEntity extends j_2<T> implements a<T> {
        private final Id id;

        GetEntity(Id id) {
            super(0);
            this.id = id;
        }

        @Override
        public final T a() {
            D d = getDao();
            return (T)d.get(id);
        }
    }

    final class UpdateEntity extends j_2<T> implements a<T> {
        private final T entity;

        UpdateEntity(T entity) {
            super(0);
            this.entity = entity;
        }

        @Override
        public final T a() {
            D d = getDao();
            return (T)d.update(entity);
        }
    }

    /**
     * Never returns null. When dao is unset, the method ends with i_2.q followed by throw null,
     * which raises a NullPointerException if i_2.q returns.
     */
    public final D getDao() {
        D d = this.dao;
        if (d != null)
            return d;
        i_2.q("dao");
        throw null;
    }
}

package app.dao;

import java.util.concurrent.Callable;

public class ExtractAppDeleteAllCallable implements Callable {
    public final ExtractAppDao_Impl dao;

    public ExtractAppDeleteAllCallable(ExtractAppDao_Impl extractAppDao_Impl) {
        this.dao = extractAppDao_Impl;
    }

    @Override
    public Object call() {
        // The statement is obtained before c(), so both paths below must hand it back.
        e.w.a.f.f_2 statement = this.dao.deleteAllStatement.a();
        this.dao.database.c();
        g.l result;
        try {
            statement.a();
            this.dao.database.g();
            result = g.l.a;
        } catch (Throwable e) {
            this.dao.database.d();
            this.dao.deleteAllStatement.a(statement);
            throw e;
        }
        this.dao.database.d();
        e.u.o deleteAllStatement2 = this.dao.deleteAllStatement;
        // Releases the shared statement
        if (statement == deleteAllStatement2.c) {
            deleteAllStatement2.a.set(false);
        }
        return result;
    }
}

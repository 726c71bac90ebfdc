/*
 * Wraps an outcome as either Success, carrying data, or Error, carrying an exception. Callers test
 * the subclass with instanceof and read its public field. Both variants compare and hash by their
 * single value.
 */
package app.model;

import app.util.AppUtils;


import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that holds either the data of a success or the exception of a failure.
 *
 * @param <T> type of the data held on success
 */
public abstract class Result<T> {

    /**
     * The marker argument is ignored; both subclasses pass null here.
     */
    public Result(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * The value is printed inside square brackets. For any subclass other than Success or Error,
     * this throws NoWhenBranchMatchedException.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder builder;
        Object value;
        if (this instanceof Success) {
            builder = AppUtils.newBuilder("Success[data=");
            value = ((Success) this).data;
        } else {
            if (!(this instanceof Error)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            builder = AppUtils.newBuilder("Error[exception=");
            value = ((Error) this).exception;
        }
        return builder.append(value).append(']').toString();
    }

    public Result() {
    }

    public static final class Success<T> extends Result<T> {
        @NotNull
        public final T data;

        public Success(@NotNull final T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(final Object o) {
            // Equal when o is also a Success and both data values are equal or both null. The
            // same-reference check comes first.
            if (this != o) {
                if (o instanceof Success) {
                    final Success other = (Success) o;
                    if (Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Returns the data's own hash, or 0 for null, so hashes agree with equals.
            int hash;
            if (this.data != null) {
                hash = this.data.hashCode();
            } else {
                hash = 0;
            }
            return hash;
        }

        @Override
        @NotNull
        public String toString() {
            return AppUtils.newBuilder("Success(data=").append(this.data).append(")").toString();
        }
    }

    public static final class Error extends Result {
        @NotNull
        public final Exception exception;

        public Error(@NotNull final Exception exception) {
            super(null);
            this.exception = exception;
        }

        @Override
        public boolean equals(final Object o) {
            // Mirrors Success.equals. Throwable keeps Object's identity equals, so two distinct
            // exception objects are not equal even when they have the same message.
            if (this != o) {
                if (o instanceof Error) {
                    final Error other = (Error) o;
                    if (Intrinsics.areEqual(this.exception, other.exception)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash;
            // Uses the exception's own hash, or 0 when null.
            if (this.exception != null) {
                hash = this.exception.hashCode();
            } else {
                hash = 0;
            }
            return hash;
        }

        @Override
        @NotNull
        public String toString() {
            // The exception prints through Throwable.toString, which gives its class name and its
            // message.
            return AppUtils.newBuilder("Error(exception=").append(this.exception).append(")").toString();
        }
    }


}

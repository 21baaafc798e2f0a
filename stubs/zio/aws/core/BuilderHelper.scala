// A small replacement for the zio.aws.core library: only the builder helper members that the model
// classes call, in both forms they use it (the imported implicit BuilderOps and an explicit call).
package zio.aws.core

import scala.language.implicitConversions
import software.amazon.awssdk.utils.builder.SdkBuilder
import zio.prelude.data.Optional

/** Sets optional fields on builders of T. */
final class BuilderHelper[T] {
  implicit def BuilderOps[B <: SdkBuilder[B, T]](builder: B): BuilderOps[B] = new BuilderOps(builder)
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}

final class BuilderOps[B](val builder: B) {
  /** Calls the setter with the value when it is Present; an Absent value leaves the builder as it is. */
  def optionallyWith[A](value: Optional[A])(setter: B => A => B): BuilderOps[B] =
    value match {
      case Optional.Present(present) => new BuilderOps(setter(builder)(present))
      case Optional.Absent           => this
    }
}

object BuilderOps {
  /** Lets a plain builder method, such as build, follow optionallyWith. */
  implicit def toBuilder[B](ops: BuilderOps[B]): B = ops.builder
}

package zio.aws.memorydb.model

/**
 * Field types of the model classes. Predef turns them into java.lang.Integer and java.lang.Boolean
 * for the SDK, and back.
 */
object primitives {
  type IntegerOptional = Int
  type BooleanOptional = Boolean
}

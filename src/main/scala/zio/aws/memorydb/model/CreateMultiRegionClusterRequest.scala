/*
 * Models the request for creating a MemoryDB multi-Region cluster as an immutable Scala case class
 * and converts it in both directions with the AWS SDK Java request type. buildAwsValue copies the
 * two required fields straight onto the SDK builder and sets each optional field only when it is
 * present, boxing numShards and tlsEnabled and converting tags to a Java collection. wrap goes the
 * other way, producing a ReadOnly view whose accessors give plain values or ZIO effects.
 * asReadOnly chains the two, and ReadOnly.asEditable turns a view back into the case class.
 */
package zio.aws.memorydb.model

import scala.jdk.CollectionConverters._
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/**
 * Only multiRegionClusterNameSuffix and nodeType lack defaults and must be given; every other
 * field defaults to Absent, so leaving it out means the SDK request never gets that setter call.
 */
final case class CreateMultiRegionClusterRequest(
  multiRegionClusterNameSuffix: String,
  description: Optional[String] = Optional.Absent,
  engine: Optional[String] = Optional.Absent,
  engineVersion: Optional[String] = Optional.Absent,
  nodeType: String,
  multiRegionParameterGroupName: Optional[String] = Optional.Absent,
  numShards: Optional[primitives.IntegerOptional] = Optional.Absent,
  tlsEnabled: Optional[primitives.BooleanOptional] = Optional.Absent,
  tags: Optional[Iterable[Tag]] = Optional.Absent
) { self =>
  /**
   * optionallyWith applies the named setter only for a Present value; for example, a request built
   * with just the suffix and node type produces an SDK object where only those two fields are set
   * and the rest stay null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.memorydb.model.CreateMultiRegionClusterRequest = {
    import CreateMultiRegionClusterRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.memorydb.model.CreateMultiRegionClusterRequest
      .builder()
      .multiRegionClusterNameSuffix(multiRegionClusterNameSuffix)
      .optionallyWith(description.map(value => value))(_.description)
      .optionallyWith(engine.map(value => value))(_.engine)
      .optionallyWith(engineVersion.map(value => value))(_.engineVersion)
      .nodeType(nodeType)
      .optionallyWith(multiRegionParameterGroupName.map(value => value))(_.multiRegionParameterGroupName)
      .optionallyWith(numShards.map(value => value: Integer))(_.numShards)
      .optionallyWith(tlsEnabled.map(value => value: java.lang.Boolean))(_.tlsEnabled)
      .optionallyWith(tags.map(value => value.map(value => value.buildAwsValue()).asJavaCollection))(_.tags)
      .build()
  }

  /**
   * The read-only view is built from the SDK object, so it shows exactly what would be sent.
   */
  def asReadOnly: CreateMultiRegionClusterRequest.ReadOnly =
    CreateMultiRegionClusterRequest.wrap(buildAwsValue())
}

object CreateMultiRegionClusterRequest {
  /**
   * The helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.memorydb.model.CreateMultiRegionClusterRequest
  ] = BuilderHelper.apply

  /**
   * Mirrors the case class fields, except that tags are Tag.ReadOnly views; the get accessors lift
   * each field into a ZIO effect, with required fields infallible and optional ones able to fail.
   */
  trait ReadOnly {
    /**
     * Tags go back through Tag.asEditable, so the result holds editable values rather than the
     * read-only views.
     */
    def asEditable: CreateMultiRegionClusterRequest =
      CreateMultiRegionClusterRequest(
        multiRegionClusterNameSuffix,
        description.map(value => value),
        engine.map(value => value),
        engineVersion.map(value => value),
        nodeType,
        multiRegionParameterGroupName.map(value => value),
        numShards.map(value => value),
        tlsEnabled.map(value => value),
        tags.map(value => value.map(value => value.asEditable))
      )
    def multiRegionClusterNameSuffix: String
    def description: Optional[String]
    def engine: Optional[String]
    def engineVersion: Optional[String]
    def nodeType: String
    def multiRegionParameterGroupName: Optional[String]
    def numShards: Optional[primitives.IntegerOptional]
    def tlsEnabled: Optional[primitives.BooleanOptional]
    def tags: Optional[List[Tag.ReadOnly]]

    /**
     * This field is required, so the effect never fails.
     */
    def getMultiRegionClusterNameSuffix: zio.ZIO[Any, Nothing, String] =
      zio.ZIO.succeed(multiRegionClusterNameSuffix)

    /**
     * The effect fails with an AwsError that names the field when the field is Absent.
     */
    def getDescription: zio.ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("description", description)

    def getEngine: zio.ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("engine", engine)

    def getEngineVersion: zio.ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("engineVersion", engineVersion)

    def getNodeType: zio.ZIO[Any, Nothing, String] =
      zio.ZIO.succeed(nodeType)

    def getMultiRegionParameterGroupName: zio.ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("multiRegionParameterGroupName", multiRegionParameterGroupName)

    def getNumShards: zio.ZIO[Any, AwsError, primitives.IntegerOptional] =
      AwsError.unwrapOptionField("numShards", numShards)

    def getTlsEnabled: zio.ZIO[Any, AwsError, primitives.BooleanOptional] =
      AwsError.unwrapOptionField("tlsEnabled", tlsEnabled)

    def getTags: zio.ZIO[Any, AwsError, List[Tag.ReadOnly]] = AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * Private, so wrap is the only way callers obtain one.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.memorydb.model.CreateMultiRegionClusterRequest
  ) extends CreateMultiRegionClusterRequest.ReadOnly {
    /**
     * Every field is read once, when the wrapper is built. Later reads return these cached values.
     */
    override val multiRegionClusterNameSuffix: String        = impl.multiRegionClusterNameSuffix()
    /**
     * A null from the SDK getter becomes Absent.
     */
    override val description: Optional[String]               = optionalFromNullable(impl.description()).map(value => value)
    override val engine: Optional[String]                    = optionalFromNullable(impl.engine()).map(value => value)
    override val engineVersion: Optional[String]             = optionalFromNullable(impl.engineVersion()).map(value => value)
    /**
     * Unlike the optional fields, nodeType skips optionalFromNullable, so a null from the SDK
     * getter is stored as null rather than turned into Absent; the same holds for
     * multiRegionClusterNameSuffix.
     */
    override val nodeType: String                            = impl.nodeType()
    override val multiRegionParameterGroupName: Optional[String] =
      optionalFromNullable(impl.multiRegionParameterGroupName()).map(value => value)
    override val numShards: Optional[primitives.IntegerOptional] =
      // The ascription converts the SDK getter's boxed result into primitives.IntegerOptional;
      // tlsEnabled below does the same for BooleanOptional.
      optionalFromNullable(impl.numShards()).map(value => value: primitives.IntegerOptional)
    override val tlsEnabled: Optional[primitives.BooleanOptional] =
      optionalFromNullable(impl.tlsEnabled()).map(value => value: primitives.BooleanOptional)
    override val tags: Optional[List[Tag.ReadOnly]] =
      // Tags are copied eagerly into an immutable Scala List of Tag wrappers.
      optionalFromNullable(impl.tags()).map(value => value.asScala.map(value => Tag.wrap(value)).toList)
  }

  /**
   * Each call builds a fresh Wrapper, so all fields are read from impl at the moment wrap runs.
   */
  def wrap(
    impl: software.amazon.awssdk.services.memorydb.model.CreateMultiRegionClusterRequest
  ): CreateMultiRegionClusterRequest.ReadOnly = new Wrapper(impl)
}

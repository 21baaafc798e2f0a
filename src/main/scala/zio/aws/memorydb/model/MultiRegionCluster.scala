/*
 * Models a MemoryDB multi-Region cluster as an immutable Scala case class whose fields are all
 * optional, and converts it to and from the AWS SDK's Java model. Data goes out through
 * buildAwsValue, which fills an SDK builder field by field and recurses into each RegionalCluster.
 * Data comes back in through wrap, which puts a ReadOnly view over an SDK object, turning null
 * getters into Absent. asEditable copies a ReadOnly view back into the case class. The get
 * accessors turn a missing field into an AwsError effect.
 */
package zio.aws.memorydb.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.memorydb.model.primitives.IntegerOptional
import zio.aws.memorydb.model.primitives.BooleanOptional

/** @param multiRegionClusterName
  *   The name of the multi-Region cluster.
  * @param description
  *   A description of the multi-Region cluster.
  * @param status
  *   The status of the multi-Region cluster.
  * @param nodeType
  *   The node type used for the multi-Region cluster.
  * @param engine
  *   The engine used by the multi-Region cluster.
  * @param engineVersion
  *   The engine version used by the multi-Region cluster.
  * @param numberOfShards
  *   The number of shards in the multi-Region cluster.
  * @param clusters
  *   A list of clusters in the multi-Region cluster.
  * @param multiRegionParameterGroupName
  *   The name of the multi-Region parameter group.
  * @param tlsEnabled
  *   A flag to indicate if In-transit encryption is enabled.
  * @param arn
  *   The Amazon Resource Name (ARN) of the multi-Region cluster.
  */
final case class MultiRegionCluster(
  multiRegionClusterName: Optional[String] = Optional.Absent,
  description: Optional[String] = Optional.Absent,
  status: Optional[String] = Optional.Absent,
  nodeType: Optional[String] = Optional.Absent,
  engine: Optional[String] = Optional.Absent,
  engineVersion: Optional[String] = Optional.Absent,
  numberOfShards: Optional[IntegerOptional] = Optional.Absent,
  clusters: Optional[Iterable[RegionalCluster]] = Optional.Absent,
  multiRegionParameterGroupName: Optional[String] = Optional.Absent,
  tlsEnabled: Optional[BooleanOptional] = Optional.Absent,
  arn: Optional[String] = Optional.Absent
) {
  /**
   * Passes each field to the builder through optionallyWith, together with the SDK setter named in
   * the second argument list. numberOfShards and tlsEnabled are ascribed to the boxed java.lang
   * types the SDK setters take. clusters is mapped item by item through
   * RegionalCluster.buildAwsValue and then handed over as a Java collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.memorydb.model.MultiRegionCluster =
    MultiRegionCluster.zioAwsBuilderHelper
      .BuilderOps(software.amazon.awssdk.services.memorydb.model.MultiRegionCluster.builder())
      .optionallyWith(multiRegionClusterName.map(value => value))(_.multiRegionClusterName)
      .optionallyWith(description.map(value => value))(_.description)
      .optionallyWith(status.map(value => value))(_.status)
      .optionallyWith(nodeType.map(value => value))(_.nodeType)
      .optionallyWith(engine.map(value => value))(_.engine)
      .optionallyWith(engineVersion.map(value => value))(_.engineVersion)
      .optionallyWith(numberOfShards.map(value => value: Integer))(_.numberOfShards)
      .optionallyWith(clusters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.clusters)
      .optionallyWith(multiRegionParameterGroupName.map(value => value))(_.multiRegionParameterGroupName)
      .optionallyWith(tlsEnabled.map(value => value: java.lang.Boolean))(_.tlsEnabled)
      .optionallyWith(arn.map(value => value))(_.arn)
      .build

  /**
   * Goes through a fresh SDK object rather than wrapping this instance directly, so the view shows
   * the converted values. For example, clusters given as a Vector comes back as a List of
   * RegionalCluster.ReadOnly.
   */
  def asReadOnly: MultiRegionCluster.ReadOnly = MultiRegionCluster.wrap(buildAwsValue())
}
object MultiRegionCluster {

  /** Read-only view of [[MultiRegionCluster]]. */
  trait ReadOnly {
    /**
     * Rebuilds the case class by position, so the argument order must match the constructor's
     * parameter order. Each RegionalCluster.ReadOnly in clusters is turned back with its own
     * asEditable. Round trip example: MultiRegionCluster(arn = Present("a")).asReadOnly.asEditable
     * gives back arn Present("a"), with every other field Absent.
     */
    def asEditable: MultiRegionCluster = MultiRegionCluster(
      multiRegionClusterName.map(value => value),
      description.map(value => value),
      status.map(value => value),
      nodeType.map(value => value),
      engine.map(value => value),
      engineVersion.map(value => value),
      numberOfShards.map(value => value),
      clusters.map(value => value.map(item => item.asEditable)),
      multiRegionParameterGroupName.map(value => value),
      tlsEnabled.map(value => value),
      arn.map(value => value)
    )
    /**
     * Abstract field views; Wrapper below is the implementation defined in this object, and
     * asEditable and the get methods read through them.
     */
    def multiRegionClusterName: Optional[String]
    def description: Optional[String]
    def status: Optional[String]
    def nodeType: Optional[String]
    def engine: Optional[String]
    def engineVersion: Optional[String]
    def numberOfShards: Optional[IntegerOptional]
    def clusters: Optional[List[RegionalCluster.ReadOnly]]
    def multiRegionParameterGroupName: Optional[String]
    def tlsEnabled: Optional[BooleanOptional]
    def arn: Optional[String]

    /**
     * Each getter passes the field to AwsError.unwrapOptionField together with the field's name,
     * so a failure can name which field was absent. A present value succeeds with the unwrapped
     * content, for example Present("x") gives "x". Keep the name strings in step with the field
     * names when renaming.
     */
    def getMultiRegionClusterName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("multiRegionClusterName", multiRegionClusterName)
    def getDescription: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("description", description)
    def getStatus: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("status", status)
    def getNodeType: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("nodeType", nodeType)
    def getEngine: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("engine", engine)
    def getEngineVersion: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("engineVersion", engineVersion)
    def getNumberOfShards: ZIO[Any, AwsError, IntegerOptional] =
      AwsError.unwrapOptionField("numberOfShards", numberOfShards)
    def getClusters: ZIO[Any, AwsError, List[RegionalCluster.ReadOnly]] =
      AwsError.unwrapOptionField("clusters", clusters)
    def getMultiRegionParameterGroupName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("multiRegionParameterGroupName", multiRegionParameterGroupName)
    def getTlsEnabled: ZIO[Any, AwsError, BooleanOptional] = AwsError.unwrapOptionField("tlsEnabled", tlsEnabled)
    def getArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("arn", arn)
  }
  /**
   * Reads every SDK getter once, when the wrapper is built, and keeps the result in a val. Later
   * calls to the accessors do not go back to impl.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.memorydb.model.MultiRegionCluster)
      extends MultiRegionCluster.ReadOnly {
    override val multiRegionClusterName: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.multiRegionClusterName()).map(value => value)
    override val description: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.description()).map(value => value)
    override val status: Optional[String] = zio.aws.core.internal.optionalFromNullable(impl.status()).map(value => value)
    override val nodeType: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.nodeType()).map(value => value)
    override val engine: Optional[String] = zio.aws.core.internal.optionalFromNullable(impl.engine()).map(value => value)
    override val engineVersion: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.engineVersion()).map(value => value)
    override val numberOfShards: Optional[IntegerOptional] =
      // The boxed Integer from the SDK is ascribed to IntegerOptional; null has already become
      // Absent through optionalFromNullable.
      zio.aws.core.internal.optionalFromNullable(impl.numberOfShards()).map(value => value: IntegerOptional)
    /**
     * Converts the Java list to an immutable Scala List and wraps each element with
     * RegionalCluster.wrap. A null list becomes Absent, while an empty list becomes Present(Nil).
     */
    override val clusters: Optional[List[RegionalCluster.ReadOnly]] = zio.aws.core.internal
      .optionalFromNullable(impl.clusters())
      .map(value => value.asScala.map(item => RegionalCluster.wrap(item)).toList)
    override val multiRegionParameterGroupName: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.multiRegionParameterGroupName()).map(value => value)
    override val tlsEnabled: Optional[BooleanOptional] =
      // Same boxed-to-primitive ascription as numberOfShards, here from java.lang.Boolean to
      // BooleanOptional.
      zio.aws.core.internal.optionalFromNullable(impl.tlsEnabled()).map(value => value: BooleanOptional)
    override val arn: Optional[String] = zio.aws.core.internal.optionalFromNullable(impl.arn()).map(value => value)
  }

  /**
   * Wrapper is private, so this method is the public way to get a ReadOnly view from an SDK
   * object; asReadOnly also uses it.
   */
  def wrap(impl: software.amazon.awssdk.services.memorydb.model.MultiRegionCluster): MultiRegionCluster.ReadOnly =
    new Wrapper(impl)
  /**
   * Built on first use and then shared; it supplies the BuilderOps extension that gives
   * buildAwsValue its optionallyWith calls.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.memorydb.model.MultiRegionCluster
  ] = BuilderHelper.apply
}

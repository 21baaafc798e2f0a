package zio.aws.memorydb.model

import zio.{Runtime, Unsafe}
import zio.prelude.data.Optional

/** Builds a request with a tag, prints the SDK request, then reads fields back through the view. */
object Example {
  def main(args: Array[String]): Unit = {
    val request = CreateMultiRegionClusterRequest(
      multiRegionClusterNameSuffix = "orders",
      nodeType = "db.r7g.xlarge",
      numShards = Optional.Present(2),
      tags = Optional.Present(List(Tag(Optional.Present("team"), Optional.Present("payments"))))
    )
    println(request.buildAwsValue())
    val view = request.asReadOnly
    Unsafe.unsafe { implicit unsafe =>
      println(s"numShards: ${Runtime.default.unsafe.run(view.getNumShards).getOrThrowFiberFailure()}")
      println(s"getDescription failed: ${Runtime.default.unsafe.run(view.getDescription.flip).getOrThrowFiberFailure()}")
    }
  }
}
